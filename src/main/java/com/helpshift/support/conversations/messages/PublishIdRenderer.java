/*
 * Renders the row that shows a conversation's publish id and offers a context menu on it. bind
 * sets the label text and an accessibility description from the model's YelpQualityClinical value,
 * and applies an 18 dp top margin only when showTopMargin is set. The context-menu handler
 * recovers the id by splitting the displayed label on "#". It passes the piece after the first '#'
 * to the listener, which the adapter sets to itself and forwards to
 * ConversationListener.onPublishIdContextMenu.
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
import com.helpshift.conversation.activeconversation.message.DcMergingPreviously;
import com.helpshift.util.ThemeUtils;

public class PublishIdRenderer extends BaseMessageRenderer<PublishIdRenderer.PublishIdViewHolder, DcMergingPreviously> {
    public PublishIdRenderer(Context context) {
        super(context);
    }

    @Override
    public PublishIdViewHolder createViewHolder(ViewGroup parent) {
        View publishIdLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs__msg_publish_id_layout, parent, false);
        PublishIdViewHolder publishIdViewHolder = new PublishIdViewHolder(publishIdLayout);
        // Attached once at creation; holders are reused across binds, so the listener does not
        // need to be set again.
        publishIdViewHolder.attachContextMenu();
        return publishIdViewHolder;
    }

    @Override
    public void bind(PublishIdViewHolder publishIdViewHolder, DcMergingPreviously messageModel) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) publishIdViewHolder.itemView.getLayoutParams();
        // Both branches set the margin, because a recycled holder still has the margin from its
        // previous bind.
        if (messageModel.showTopMargin) {
            layoutParams.topMargin = (int) (ThemeUtils.dpToPx(context, 18));
        } else {
            layoutParams.topMargin = 0;
        }
        // Setting the changed params back is what makes the view lay out again with the new
        // margin.
        publishIdViewHolder.itemView.setLayoutParams(layoutParams);
        publishIdViewHolder.publishIdLabel.setText(context.getString(R.string.hs__conversation_issue_id_header, messageModel.YelpQualityClinical));
        String desc = context.getString(R.string.hs__conversation_publish_id_voice_over, messageModel.YelpQualityClinical);
        publishIdViewHolder.publishIdLabel.setContentDescription(desc);
    }

    public class PublishIdViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        private final TextView publishIdLabel;

        public PublishIdViewHolder(View itemView) {
            super(itemView);
            publishIdLabel = (TextView) itemView.findViewById(R.id.issue_publish_id_label);
        }

        void attachContextMenu() {
            publishIdLabel.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            if (listener != null) {
                TextView textView = (TextView) v;
                // A label of the form "text #ID" splits into "text " and "ID", and "ID" is passed
                // on; with a second '#', only the text between the first and second '#' is passed.
                String[] splits = textView.getText().toString().split("#");
                // When the label has no '#', nothing is added and the menu is left as it was
                // given.
                if (splits.length > 1) {
                    listener.onPublishIdContextMenu(menu, splits[1]);
                }
            }
        }
    }
}
