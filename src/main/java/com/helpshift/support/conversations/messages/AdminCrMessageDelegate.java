/*
 * Renders a fixed admin-side message whose text is always the hs__cr_msg string resource, whatever
 * the message holds. createViewHolder inflates the admin text layout and caches its views in
 * AdminCrViewHolder. bind then fills those views from the message and its FinStylingTelephony
 * style, which chooses the bubble shape and whether the date line is shown.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.BayerPolicyCoordinator;
import com.helpshift.conversation.activeconversation.message.FinStylingTelephony;

class AdminCrMessageDelegate extends BaseMessageRenderer<AdminCrMessageDelegate.AdminCrViewHolder, BayerPolicyCoordinator> {
    AdminCrMessageDelegate(Context context) {
        super(context);
    }

    @Override
    public void bind(AdminCrViewHolder viewHolder, BayerPolicyCoordinator message) {
        // The shown text comes from a resource, not from the message, so every message of this
        // type reads the same.
        viewHolder.messageText.setText(R.string.hs__cr_msg);
        FinStylingTelephony style = message.MmAmpereUnexpected();

        // A rounded style picks the rounded bubble, otherwise the admin bubble; both are tinted
        // with the admin background colour attribute below.
        int bubbleBackgroundDrawable = style.isRoundedBubble() ?
                R.drawable.hs__chat_bubble_rounded : R.drawable.hs__chat_bubble_admin;

        setBubbleBackground(viewHolder.messageContainer, bubbleBackgroundDrawable, R.attr.hs__chatBubbleAdminBackgroundColor);

        // When showAuthor() is false the date text is left untouched and the view is hidden below,
        // so text left over from a recycled holder is never seen.
        if (style.showAuthor()) {
            viewHolder.dateText.setText(message.YelpQualityClinical());
        }
        viewHolder.textMessageLayout.setContentDescription(buildContentDescription(message));
        setVisible(viewHolder.dateText, style.showAuthor());
     }

    @Override
    public AdminCrViewHolder createViewHolder(ViewGroup parent) {
        View childView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.hs__msg_txt_admin, parent, false);
        return new AdminCrViewHolder(childView);
    }

    /**
     * Looks up the views once per inflated row so bind does no view lookups; it uses the same ids
     * as AdminTextMessageDelegate's holder because both inflate hs__msg_txt_admin.
     */
    protected final class AdminCrViewHolder extends RecyclerView.ViewHolder {
        final View textMessageLayout;
        final TextView messageText;
        final TextView dateText;
        final View messageContainer;

        AdminCrViewHolder(View childView) {
            super(childView);
            textMessageLayout = childView.findViewById(R.id.admin_text_message_layout);
            messageText = (TextView) childView.findViewById(R.id.admin_message_text);
            dateText = (TextView) childView.findViewById(R.id.admin_date_text);
            messageContainer = childView.findViewById(R.id.admin_message_container);
        }
    }
}
