/*
 * Renders an agent's screenshot request. bind fills the request text, shows the attach button only
 * while the message allows a screenshot, picks the bubble shape, and shows the date only when the
 * layout config asks for the author line. Taps on the button and on links in the text are
 * forwarded to the listener together with this message. The holder looks up its views and tints
 * the admin bubble once, when it is created, so bind only updates content and handlers.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.FinStylingTelephony;
import com.helpshift.conversation.activeconversation.message.WhileEpilogRecovered;
import com.helpshift.support.util.Styles;
import com.helpshift.util.HSLinkify;

public class RequestScreenshotBinder extends BaseMessageRenderer<RequestScreenshotBinder.RequestScreenshotViewHolder, WhileEpilogRecovered> {

    public RequestScreenshotBinder(Context context) {
        super(context);
    }

    @Override
    public void bind(RequestScreenshotViewHolder holder, final WhileEpilogRecovered message) {
        holder.requestText.setText(formatText(message.YelpQualityClinical));
        // Visibility is recomputed on every bind, so a recycled row that showed the button for an
        // earlier message hides it when this message cannot attach.
        setVisible(holder.screenshotButton, message.canAttachScreenshot());

        FinStylingTelephony layoutConfig = message.MmAmpereUnexpected();
        int bubbleBackground = layoutConfig.isRoundedBubble() ? R.drawable.hs__chat_bubble_rounded: R.drawable.hs__chat_bubble_admin;

        setBubbleBackground(holder.adminMessage, bubbleBackground, R.attr.hs__chatBubbleAdminBackgroundColor);

        // The date is written only when it will be shown; when hidden, the view may keep text from
        // an earlier bind but stays invisible.
        if (layoutConfig.showAuthor()) {
            String requestScreenshotDate = message.YelpQualityClinical();
            holder.dateText.setText(requestScreenshotDate);
        }

        setVisible(holder.dateText, layoutConfig.showAuthor());

        holder.screenshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attach permission is checked again at tap time, rather than relying on the
                // button visibility set during bind.
                if (message.canAttachScreenshot() && listener != null) {
                    listener.onScreenshotRequestClicked(message);
                }
            }
        });

        holder.messageLayout.setContentDescription(buildContentDescription(message));

        // Links in the request text report both the URL and this message, so the receiver can tell
        // which request the link came from.
        linkify(holder.requestText, new HSLinkify.OnLinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                if (listener != null) {
                    listener.onLinkClicked(url, message);
                }
            }
        });
    }

    @Override
    public RequestScreenshotViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.hs__msg_request_screenshot, parent, false);

        return new RequestScreenshotViewHolder(view);
    }

    protected final class RequestScreenshotViewHolder extends RecyclerView.ViewHolder {
        final TextView requestText;
        final TextView dateText;
        final View messageLayout;
        final Button screenshotButton;
        private final LinearLayout adminMessage;

        RequestScreenshotViewHolder(View itemView) {
            super(itemView);
            messageLayout = itemView.findViewById(R.id.agent_screenshot_request_message_layout);
            requestText = (TextView)itemView.findViewById(R.id.admin_attachment_request_text);
            screenshotButton = (Button)itemView.findViewById(R.id.admin_attach_screenshot_button);
            adminMessage = (LinearLayout)itemView.findViewById(R.id.admin_message);
            dateText = (TextView)itemView.findViewById(R.id.admin_date_text);

            Styles.setAdminChatBubbleColor(context, adminMessage.getBackground());
        }
    }
}
