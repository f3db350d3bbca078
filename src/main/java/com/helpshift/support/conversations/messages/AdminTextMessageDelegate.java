/*
 * Renders an admin text message. bind either hides the row or fills it with the formatted body,
 * the text style, the bubble background, an optional date line and an accessibility description,
 * then makes links tappable. Link taps and long-press context menus go to the renderer's listener,
 * which is read when the event happens and may be null. createViewHolder inflates
 * hs__msg_txt_admin and registers the holder as the text view's context-menu listener.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.FinStylingTelephony;
import com.helpshift.util.HSLinkify;

class AdminTextMessageDelegate extends BaseMessageRenderer<AdminTextMessageDelegate.AdminTextViewHolder, CidEnergyQuaternion> {
    AdminTextMessageDelegate(Context context) {
        super(context);
    }

    @Override
    public void bind(final AdminTextViewHolder viewHolder, final CidEnergyQuaternion message) {
        // When LastPanningGateways returns true for the message's YelpQualityClinical field, the
        // whole row is hidden and nothing else is bound. The else branch restores visibility for a
        // holder recycled from a hidden row.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(message.YelpQualityClinical)) {
            viewHolder.textMessageLayout.setVisibility(View.GONE);
            return;
        } else {
            viewHolder.textMessageLayout.setVisibility(View.VISIBLE);
        }
        // The YelpQualityClinical field supplies the body here, while the method of the same name
        // fills the date view further down.
        viewHolder.messageText.setText(formatText(message.YelpQualityClinical));
        applyTextStyle(message, viewHolder.messageText);
        FinStylingTelephony messageStyle = message.MmAmpereUnexpected();
        setVisible(viewHolder.dateText, messageStyle.showAuthor());

        int bubbleBackgroundDrawable = messageStyle.isRoundedBubble() ?
                R.drawable.hs__chat_bubble_rounded : R.drawable.hs__chat_bubble_admin;

        setBubbleBackground(viewHolder.messageContainer, bubbleBackgroundDrawable, R.attr.hs__chatBubbleAdminBackgroundColor);

        if (messageStyle.showAuthor()) {
            viewHolder.dateText.setText(message.YelpQualityClinical());
        }
        viewHolder.textMessageLayout.setContentDescription(buildContentDescription(message));
        // Links are made tappable after the text and style are set; a tapped URL goes to
        // onLinkClicked with this message, or is dropped when no listener is set.
        linkify(viewHolder.messageText, new HSLinkify.OnLinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                if (listener != null) {
                    listener.onLinkClicked(url, message);
                }
            }
        });
    }

    @Override
    public AdminTextViewHolder createViewHolder(ViewGroup parent) {
        View childView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.hs__msg_txt_admin, parent, false);
        AdminTextViewHolder viewHolder = new AdminTextViewHolder(childView);
        // Registered once when the holder is created, not in bind, so the long-press menu works
        // for every message later bound to this holder.
        viewHolder.registerContextMenu();
        return viewHolder;
    }

    protected final class AdminTextViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

        final View textMessageLayout;
        final TextView messageText;
        final TextView dateText;
        final View messageContainer;

        AdminTextViewHolder(View childView) {
            super(childView);
            textMessageLayout = childView.findViewById(R.id.admin_text_message_layout);
            messageText = (TextView) childView.findViewById(R.id.admin_message_text);
            dateText = (TextView) childView.findViewById(R.id.admin_date_text);
            messageContainer = childView.findViewById(R.id.admin_message_container);
        }

        void registerContextMenu() {
            messageText.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // Passes the text currently shown in the long-pressed view, so the menu gets the
            // formatted text set in bind.
            if (listener != null) {
                TextView textView = (TextView) v;
                String copyTextCharSequence = textView.getText().toString();
                listener.onPopulateContextMenu(menu, copyTextCharSequence);
            }
        }
    }
}
