/*
 * Renders a message sent by the user and styles it by its UserMessageState. bind picks a status
 * line (sending, the date, or a failure text) and its colour, the bubble alpha, linkification,
 * text enablement, the retry button and an accessibility description from the state, then applies
 * the bubble style. createViewHolder inflates hs__msg_txt_user, gives the bubble a left margin
 * scaled to screen width and registers the context menu. Retry taps and long presses go to the
 * renderer's listener with the adapter position or the shown text.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.content.res.Resources;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.PsGallonHorizontal_2;
import com.helpshift.conversation.activeconversation.message.FinStylingTelephony;
import com.helpshift.conversation.activeconversation.message.UserMessageState;
import com.helpshift.util.ThemeUtil;

public class UserTextMessageDelegate extends BaseMessageRenderer<UserTextMessageDelegate.UserTextViewHolder, PsGallonHorizontal_2> {

    public UserTextMessageDelegate(Context context) {
        super(context);
    }

    @Override
    public void bind(UserTextViewHolder viewHolder, PsGallonHorizontal_2 message) {
        UserMessageState state = message.DiscRotorsDesignated();

        viewHolder.messageText.setText(formatText(message.YelpQualityClinical));
        applyTextStyle(message, viewHolder.messageText);
        // These defaults apply to any state the switch does not name: empty status and
        // description, secondary text colour, half alpha, linkified and enabled text.
        String dateText = "";

        String contentDescription = "";
        int color = ThemeUtil.getThemeColor(context, android.R.attr.textColorSecondary);
        boolean doLinkify = true;
        boolean bindRetryClick = false;
        boolean enableTextClick = true;
        float alpha = 0.5f;
        switch (state) {
            // A pending message shows the sending label, gets no links and its text view is
            // disabled.
            case SENDING:
                enableTextClick = false;
                dateText = context.getString(R.string.hs__sending_msg);
                doLinkify = false;
                contentDescription = context.getString(R.string.hs__user_sending_message_voice_over);
                break;
            // The only state that raises the bubble to full opacity; its description combines the
            // message text with SdItalianRemoving().
            case SENT:
                dateText = message.YelpQualityClinical();
                alpha = 1.0f;
                contentDescription = context.getString(R.string.hs__user_sent_message_voice_over, message.YelpQualityClinical, message.SdItalianRemoving());
                break;
            // The only state that shows the retry button and routes its taps to the holder's
            // onClick; links are not added.
            case UNSENT_RETRYABLE:
                dateText = context.getString(R.string.hs__sending_fail_msg);
                bindRetryClick = true;
                color = ThemeUtil.getThemeColor(context, R.attr.hs__errorTextColor);
                doLinkify = false;
                contentDescription = context.getString(R.string.hs__user_failed_message_voice_over);
                break;
            // Failed but not retryable: error colour and failure label, yet links stay active and
            // no retry button appears.
            case UNSENT_NOT_RETRYABLE:
                dateText = context.getString(R.string.hs__sending_fail_msg);
                color = ThemeUtil.getThemeColor(context, R.attr.hs__errorTextColor);
                contentDescription = context.getString(R.string.hs__user_failed_message_voice_over);
                break;
        }

        viewHolder.messageLayout.setContentDescription(contentDescription);

        viewHolder.dateText.setText(dateText);
        viewHolder.dateText.setTextColor(color);
        viewHolder.messageContainer.setAlpha(alpha);
        // Linkify.ALL turns web URLs, email addresses and phone numbers, among others, into links.
        if (doLinkify) {
            Linkify.addLinks(viewHolder.messageText, Linkify.ALL);
        }
        viewHolder.messageText.setEnabled(enableTextClick);
        setVisible(viewHolder.retryButton, bindRetryClick);

        FinStylingTelephony style = message.MmAmpereUnexpected();

        // showAuthor() decides whether the status line shows even in failure states, so with it
        // false a failed message shows no failure text.
        setVisible(viewHolder.dateText, style.showAuthor());

        int bubbleBackgroundDrawable = style.isRoundedBubble() ?
                R.drawable.hs__chat_bubble_rounded : R.drawable.hs__chat_bubble_user;

        setBubbleBackground(viewHolder.messageContainer, bubbleBackgroundDrawable, R.attr.hs__chatBubbleUserBackgroundColor);

        // Cleared when retry is off so a recycled holder cannot start a retry for a message that
        // no longer allows one.
        if (bindRetryClick) {
            viewHolder.retryButton.setOnClickListener(viewHolder);
        } else {
            viewHolder.retryButton.setOnClickListener(null);
        }
    }

    @Override
    public UserTextViewHolder createViewHolder(ViewGroup parent) {
        View childView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.hs__msg_txt_user, parent, false);

        UserTextViewHolder viewHolder = new UserTextViewHolder(childView);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.messageContainer.getLayoutParams();

        // Example: a screen 1080 px wide with a ratio resource of 0.9 gives 1080 × 0.9 × 0.2 =
        // 194.4, truncated to a 194 px left margin.
        float deviceWidth = context.getResources().getDisplayMetrics().widthPixels;

        TypedValue typedValue = new TypedValue();
        Resources resources = context.getResources();
        // The ratio is stored as a float dimension resource, so it is read through TypedValue,
        // with references resolved to the final value.
        resources.getValue(R.dimen.hs__screen_to_conversation_view_ratio, typedValue, true);
        float ratio = typedValue.getFloat();
        // Left margin is a fifth of the conversation view width
        int marginLeftInPx = (int) (deviceWidth * ratio * 0.2f);
        // Only the left margin changes; the top, right and bottom margins keep the layout's
        // values. It is set once per holder, not in bind.
        params.setMargins(marginLeftInPx, params.topMargin, params.rightMargin, params.bottomMargin);

        viewHolder.registerContextMenu();
        return viewHolder;
    }

    protected final class UserTextViewHolder extends RecyclerView.ViewHolder
            implements View.OnCreateContextMenuListener, View.OnClickListener {

        final TextView messageText;
        final TextView dateText;
        final FrameLayout messageContainer;
        final ImageView retryButton;
        final View messageLayout;

        UserTextViewHolder(View childView) {
            super(childView);
            messageText = (TextView) childView.findViewById(R.id.user_message_text);
            dateText = (TextView) childView.findViewById(R.id.user_date_text);
            messageContainer = (FrameLayout) childView.findViewById(R.id.user_message_container);
            retryButton = (ImageView) childView.findViewById(R.id.user_message_retry_button);
            messageLayout = childView.findViewById(R.id.user_text_message_layout);
        }

        void registerContextMenu() {
            messageText.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onRetryClick(getAdapterPosition());
            }
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // Works as in the admin text holder: the shown text is handed to the listener's menu,
            // and nothing happens when there is no listener.
            if (listener != null) {
                TextView textView = (TextView) v;
                String copyTextCharSequence = textView.getText().toString();
                listener.onPopulateContextMenu(menu, copyTextCharSequence);
            }
        }
    }
}
