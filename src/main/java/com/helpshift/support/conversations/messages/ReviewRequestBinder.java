/*
 * Renders an agent's request for an app review. The text is a fixed string rather than message
 * content, and the message's flags decide whether the review button shows and whether tapping it
 * does anything. The bubble shape and the date line follow the message's layout config, and the
 * whole layout gets a content description built from the message.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.FinStylingTelephony;
import com.helpshift.conversation.activeconversation.message.ReviewRequestMessageDM;

public class ReviewRequestBinder extends BaseMessageRenderer<ReviewRequestBinder.ReviewRequestViewHolder, ReviewRequestMessageDM> {

    public ReviewRequestBinder(Context context) {
        super(context);
    }

    @Override
    public void bind(ReviewRequestViewHolder holder, final ReviewRequestMessageDM message) {
        holder.messageText.setText(R.string.hs__review_request_message);
        // Both branches are needed because holders are reused: a button hidden for one message
        // must be shown again for the next.
        if (message.isHidden) {
            holder.reviewButton.setVisibility(View.GONE);
        } else {
            holder.reviewButton.setVisibility(View.VISIBLE);
        }

        FinStylingTelephony layoutConfig = message.MmAmpereUnexpected();
        int bubbleBackground = layoutConfig.isRoundedBubble() ? R.drawable.hs__chat_bubble_rounded : R.drawable.hs__chat_bubble_admin;

        setBubbleBackground(holder.messageContainer, bubbleBackground, R.attr.hs__chatBubbleAdminBackgroundColor);

        // Date text is set only when it is shown; otherwise the view is hidden with whatever text
        // it last held.
        if (layoutConfig.showAuthor()) {
            String reviewRequestDate = message.YelpQualityClinical();
            holder.dateText.setText(reviewRequestDate);
        }

        setVisible(holder.dateText, layoutConfig.showAuthor());

        // Visibility and clickability come from separate flags: with isHidden false and
        // isReviewable false, the button shows but does nothing.
        if (message.isReviewable) {
            holder.reviewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReviewRequestClicked(message);
                    }
                }
            });
        } else {
            // Clearing the listener stops a recycled row from still sending taps for the message
            // it showed before.
            holder.reviewButton.setOnClickListener(null);
        }
        holder.messageLayout.setContentDescription(buildContentDescription(message));
    }

    @Override
    public ReviewRequestViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.hs__msg_review_request, parent, false);

        return new ReviewRequestViewHolder(view);
    }

    protected final class ReviewRequestViewHolder extends RecyclerView.ViewHolder {
        final TextView messageText;
        final TextView dateText;
        final View messageLayout;
        final Button reviewButton;
        final View messageContainer;

        /**
         * Only finds views; unlike the screenshot-request holder, it applies no bubble tint at
         * creation.
         */
        ReviewRequestViewHolder(View itemView) {
            super(itemView);
            messageLayout = itemView.findViewById(R.id.admin_review_message_layout);
            messageText = (TextView)itemView.findViewById(R.id.review_request_message);
            reviewButton = (Button)itemView.findViewById(R.id.review_request_button);
            dateText = (TextView)itemView.findViewById(R.id.review_request_date);
            messageContainer = itemView.findViewById(R.id.review_request_message_container);
        }

    }
}
