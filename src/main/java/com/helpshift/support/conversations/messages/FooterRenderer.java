/*
 * Turns a ConversationFooterState into the footer row's text and button. createViewHolder inflates
 * the layout and wires the button's click once per holder, and bind sets the text and the button's
 * visibility each time a holder is reused. A click reaches the Callbacks given to setCallbacks.
 * Because FooterViewHolder is an inner class, it reads the renderer's callbacks field when
 * clicked, so a setCallbacks call made after holders exist still takes effect.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.ConversationFooterState;

/**
 * The row under the last message: why the conversation takes no more replies, and the button
 * that starts a new one where that is offered.
 */
public class FooterRenderer {

    private final Context context;
    /**
     * Null until setCallbacks is called; a button tap before then does nothing.
     */
    private Callbacks callbacks;

    public FooterRenderer(Context context) {
        this.context = context;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public FooterViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the layout its params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs__conversation_footer, parent, false);
        return new FooterViewHolder(view);
    }

    public void bind(FooterViewHolder holder, ConversationFooterState state) {
        int text;
        // Three states share the ended message and differ only in the button below; any state not
        // listed falls to default.
        switch (state) {
            case CONVERSATION_ENDED_MESSAGE:
            case START_NEW_CONVERSATION:
            case CSAT_RATING:
                text = R.string.hs__conversation_end_msg;
                break;
            case ARCHIVAL_MESSAGE:
                text = R.string.hs__conversation_archived_msg;
                break;
            case AUTHOR_MISMATCH:
                text = R.string.hs__conversation_author_mismatch_msg;
                break;
            case REJECTED_MESSAGE:
                text = R.string.hs__conversation_rejected_msg;
                break;
            case REDACTED_STATE:
                text = R.string.hs__conversation_redacted_status;
                break;
            default:
                // Resource id 0 marks "no text" for states without a message.
                text = 0;
                break;
        }
        // getString cannot take id 0, so 0 becomes the empty string; setting "" instead of
        // skipping also clears text left by an earlier state on a reused holder.
        holder.footerText.setText(text == 0 ? "" : context.getString(text));
        // Only START_NEW_CONVERSATION and CSAT_RATING show the button; ARCHIVAL_MESSAGE, for
        // example, gives the archived text and GONE, so the button takes no space.
        holder.newConversationButton.setVisibility(state == ConversationFooterState.START_NEW_CONVERSATION
                || state == ConversationFooterState.CSAT_RATING ? View.VISIBLE : View.GONE);
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView footerText;
        final View newConversationButton;

        FooterViewHolder(View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.hs__conversation_footer_text);
            newConversationButton = itemView.findViewById(R.id.hs__new_conversation_btn);
            // The holder is its own listener, set once for the holder's life rather than on every
            // bind.
            newConversationButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (callbacks != null) {
                callbacks.onRefresh();
            }
        }
    }

    /** Told when the user asks for a new conversation. */
    public interface Callbacks {
        void onRefresh();
    }
}
