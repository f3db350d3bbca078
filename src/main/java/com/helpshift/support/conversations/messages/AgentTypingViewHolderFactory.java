/*
 * Builds the row shown while an agent is typing: it inflates the typing layout against the parent
 * without attaching it, tints the container's background with the admin bubble colour, and wraps
 * the view in a plain holder, since the row has no per-message data to bind.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.support.util.Styles;

public class AgentTypingViewHolderFactory {
    private Context context;

    AgentTypingViewHolderFactory(Context context) {
        this.context = context;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.hs__msg_agent_typing, parent, false);
        Styles.setAdminChatBubbleColor(context, view.findViewById(R.id.agent_typing_container).getBackground());
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
