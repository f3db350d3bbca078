/*
 * Renders a system message as a single line of text whose top margin depends on the message's
 * DcMergingPreviously flag. createViewHolder inflates hs__msg_system_layout and keeps its text
 * view, and bind sets the margin and the text.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.PaperUndoingInsertion;
import com.helpshift.util.ThemeUtil;

public class SystemMessageDelegate extends BaseMessageRenderer<SystemMessageDelegate.SystemMessageViewHolder, PaperUndoingInsertion> {
    public SystemMessageDelegate(Context context) {
        super(context);
    }

    @Override
    public SystemMessageViewHolder createViewHolder(ViewGroup parent) {
        View childView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.hs__msg_system_layout, parent, false);
        return new SystemMessageViewHolder(childView);
    }

    @Override
    public void bind(SystemMessageViewHolder viewHolder, PaperUndoingInsertion message) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)viewHolder.itemView.getLayoutParams();
        // Example: a false flag leaves an 18 dp gap above the row and a true flag 2 dp, each
        // converted to pixels and truncated to int.
        if(!message.DcMergingPreviously) {
            params.topMargin = (int)ThemeUtil.dpToPx(context, 18f);
        } else {
            params.topMargin = (int)ThemeUtil.dpToPx(context, 2f);
        }
        // The params object is changed in place and set back on the view so it lays out again with
        // the new margin.
        viewHolder.itemView.setLayoutParams(params);
        viewHolder.messageText.setText(message.LastPanningGateways());
    }

    public class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        private final TextView messageText;

        public SystemMessageViewHolder(View itemView) {
            super(itemView);
            messageText = (TextView) itemView.findViewById(R.id.system_message);
        }
    }
}
