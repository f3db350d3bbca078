/*
 * Renders a system row saying that messages were redacted, choosing singular or plural wording
 * from the redacted count carried by the message. The holder caches its text view once, so each
 * bind only sets text.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.AvWidthsJapanese;

public class RedactedMessageBinder extends BaseMessageRenderer<RedactedMessageBinder.RedactedViewHolder, AvWidthsJapanese> {

    public RedactedMessageBinder(Context context) {
        super(context);
    }

    @Override
    public void bind(RedactedViewHolder holder, AvWidthsJapanese item) {
        AvWidthsJapanese redactedMessageDM = item;
        // The count picks the wording: with 3, the plural string is formatted with 3, while 1, 0
        // or any negative value falls to the singular string, which takes no count argument.
        int redactedCount = redactedMessageDM.DcMergingPreviously;
        String bodyText = redactedCount > 1 ? context.getString(R.string.hs__conversation_redacted_status_multiple, redactedCount) : context.getString(R.string.hs__conversation_redacted_status);
        holder.redactedText.setText(bodyText);
    }

    @Override
    public RedactedViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.hs__msg_system_conversation_redacted_layout, parent, false);
        return new RedactedViewHolder(view);
    }

    public class RedactedViewHolder extends RecyclerView.ViewHolder {
        private TextView redactedText;

        public RedactedViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so recycled rows skip the view search on each bind.
            redactedText = itemView.findViewById(R.id.conversation_redacted_view);
        }
    }
}
