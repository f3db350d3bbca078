/*
 * Adapts a list of conversation messages to a RecyclerView and frames them with extra rows: an
 * optional history-loading row at position 0, and after the messages up to two footer rows (agent
 * typing first, then the conversation footer). Row counts and view types come from historyState,
 * agentTyping and footerState. Every adapter position is shifted by getHistoryLoadingCount()
 * before it indexes the message list. Holders are created and bound by renderers from
 * MessageRendererFactory, with this adapter registered as their listener. Each renderer callback
 * is forwarded to the ConversationListener, or dropped when that listener is null, for example
 * after clearListener. The notifyMessages* methods take list indexes and translate them to adapter
 * positions.
 */
package com.helpshift.support.conversations;

import android.content.Context;
import android.view.ContextMenu;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.SwipeSigningRestores;
import com.helpshift.conversation.activeconversation.message.ConversationRestoredMessage;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;
import com.helpshift.conversation.activeconversation.message.MessageActions;
import com.helpshift.conversation.activeconversation.message.DcMergingPreviously;
import com.helpshift.conversation.activeconversation.message.RecoveredMessage;
import com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated;
import com.helpshift.conversation.activeconversation.message.ReviewRequestMessageDM;
import com.helpshift.conversation.activeconversation.message.UserMessageState;
import com.helpshift.conversation.activeconversation.message.WhileEpilogRecovered;
import com.helpshift.support.conversations.messages.BaseMessageRenderer;
import com.helpshift.support.conversations.messages.ConversationListener;
import com.helpshift.support.conversations.messages.FooterRenderer;
import com.helpshift.support.conversations.messages.HistoryLoadingRenderer;
import com.helpshift.support.conversations.messages.MessageRendererFactory;
import com.helpshift.support.conversations.messages.MessageViewType;

import java.util.List;

public class ConversationMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BaseMessageRenderer.Listener, FooterRenderer.Callbacks, HistoryLoadingRenderer.RetryListener {
    /**
     * Held by reference, not copied, so a caller that changes the list must report it through the
     * notifyMessages* methods to keep adapter positions consistent.
     */
    private List<CidEnergyQuaternion> messages;
    private MessageRendererFactory rendererFactory;
    /**
     * NONE means no conversation-footer row; any other value adds one row as the last footer.
     */
    private ConversationFooterState footerState = ConversationFooterState.NONE;
    /**
     * When true, one typing row is placed directly after the last message and before the
     * conversation footer.
     */
    private boolean agentTyping = false;
    private ConversationListener listener;
    /**
     * Any value other than NONE adds exactly one row at adapter position 0.
     */
    private HistoryLoadingState historyState = HistoryLoadingState.NONE;

    public ConversationMessagesAdapter(Context context, List<CidEnergyQuaternion> messages, ConversationListener listener) {
        rendererFactory = new MessageRendererFactory(context);
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public void onRecoveredClicked(RecoveredMessage message) {
        if (listener != null) {
            listener.onRecoveredClicked(message);
        }
    }

    @Override
    public void onMessageAction(DcMergingPreviously message, MessageActions.Listener.ActionListener listener, boolean isViewHistory) {
        if (this.listener != null) {
            this.listener.onMessageAction(message, listener, isViewHistory);
        }
    }

    @Override
    public void onImageClicked(AdminImageAttachmentMessageDM message) {
        if (listener != null) {
            listener.onImageClicked(message);
        }
    }

    @Override
    public void onOptionSelected(int optionPosition, String optionText) {
        if (listener != null) {
            listener.onOptionSelected(optionPosition, optionText);
        }
    }

    @Override
    public void onOptionsSelected(SwipeSigningRestores message) {
        if (listener != null) {
            listener.onOptionsSelected(message);
        }
    }

    @Override
    public void onLinkClicked(String linkUrl, CidEnergyQuaternion message) {
        if (listener != null) {
            listener.onLinkClicked(linkUrl, message);
        }
    }

    @Override
    public void onReplyAction(CidEnergyQuaternion message, String userResponse, String rawUserResponse) {
        if (listener != null) {
            listener.onReplyAction(message, userResponse, rawUserResponse);
        }
    }

    @Override
    public void onAttachmentClicked(AdminImageAttachmentMessageDM message) {
        if (listener != null) {
            listener.onAttachmentClicked(message);
        }
    }

    @Override
    public void onRestoreClicked(ConversationRestoredMessage message) {
        if (listener != null) {
            listener.onRestoreClicked(message);
        }
    }

    @Override
    public void onItemClicked(int position) {
        if (listener != null) {
            // The position is an adapter position; getMessage removes the history-row offset
            // before indexing the list.
            CidEnergyQuaternion message = getMessage(position);
            listener.onMessageClicked(message);
        }
    }

    @Override
    public void onPublishIdContextMenu(ContextMenu contextMenu, String publishId) {
        if (listener != null) {
            listener.onPublishIdContextMenu(contextMenu, publishId);
        }
    }

    @Override
    public void onPopulateContextMenu(ContextMenu contextMenu, String text) {
        if (listener != null) {
            listener.onCreateMessageContextMenu(contextMenu, text);
        }
    }

    @Override
    public void onRetryClick(int position) {
        // NO_POSITION (-1) is reported by a holder that is no longer bound, and passing it on
        // would index the list with a negative value.
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onRetryClicked(getMessage(position));
        }
    }

    @Override
    public void onRetry() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onStartNewConversation() {
        // The footer's start-new-conversation action is handled the same way as a refresh.
        onRefresh();
    }

    @Override
    public void onRetryRequested() {
        onRetry();
    }

    @Override
    public void onSendStatusChanged(CidEnergyQuaternion message, UserMessageState sendStatus, boolean isRetryable) {
        if (listener != null) {
            listener.onSendStatusChanged(message, sendStatus, isRetryable);
        }
    }

    @Override
    public void onOptionSelected(CidEnergyQuaternion message, String postbackMessageText, String postbackMessageId) {
        if (listener != null) {
            listener.onOptionSelected(message, postbackMessageText, postbackMessageId);
        }
    }

    @Override
    public void onScreenshotClicked(DiscRotorsDesignated message) {
        if (listener != null) {
            listener.onScreenshotClicked(message);
        }
    }

    @Override
    public void onScreenshotRequestClicked(WhileEpilogRecovered message) {
        if (listener != null) {
            listener.onScreenshotRequestClicked(message);
        }
    }

    @Override
    public void onReviewRequestClicked(ReviewRequestMessageDM message) {
        if (listener != null) {
            listener.onReviewRequestClicked(message);
        }
    }

    @Override
    public void onActionClicked(CidEnergyQuaternion message) {
        if (listener != null) {
            listener.onActionClicked(message);
        }
    }

    @Override
    public void onOptionClicked(int adapterPosition, String messageBody) {
        if (listener != null) {
            listener.onOptionClicked(adapterPosition, messageBody);
        }
    }

    @Override
    public void onCreateMessageContextMenu(ContextMenu menu, String messageBody) {
        // Goes through onPopulateContextMenu so both context-menu callbacks reach
        // listener.onCreateMessageContextMenu by one path.
        onPopulateContextMenu(menu, messageBody);
    }

    /**
     * After this, every callback is dropped silently while the adapter keeps rendering rows.
     */
    public void clearListener() {
        listener = null;
    }

    @Override
    public int getItemCount() {
        // For example, with history loading shown, 5 messages, the typing row and a footer, the
        // count is 1 + 5 + 2 = 8.
        return getHistoryLoadingCount() + getMessageCount() + getFooterCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int readPosition) {
        // Dispatch is on the holder's view type, so this must match what getItemViewType returned
        // for the position.
        int viewType = holder.getItemViewType();
        if (viewType == MessageViewType.HISTORY_LOADING_VIEW.key) {
            rendererFactory.historyLoadingRenderer().bind((HistoryLoadingRenderer.HistoryLoadingViewHolder) holder, historyState);
        } else if (viewType == MessageViewType.CONVERSATION_FOOTER.key) {
            rendererFactory.footerRenderer().bind((FooterRenderer.FooterViewHolder) holder, footerState);
        } else if (viewType != MessageViewType.AGENT_TYPING_FOOTER.key) {
            CidEnergyQuaternion message = getMessage(readPosition);
            BaseMessageRenderer renderer = rendererFactory.rendererForViewType(viewType);
            renderer.bind(holder, message);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int type) {
        // The history and footer renderers get this adapter as their callback target, so retry and
        // refresh taps come back here and then go to the listener.
        if (type == MessageViewType.HISTORY_LOADING_VIEW.key) {
            HistoryLoadingRenderer renderer = rendererFactory.historyLoadingRenderer();
            renderer.setRetryListener(this);
            return renderer.createViewHolder(parent);
        } else if (type == MessageViewType.CONVERSATION_FOOTER.key) {
            FooterRenderer renderer = rendererFactory.footerRenderer();
            renderer.setCallbacks(this);
            return renderer.createViewHolder(parent);
        } else if (type == MessageViewType.AGENT_TYPING_FOOTER.key) {
            return rendererFactory.typingFooterRenderer().createViewHolder(parent);
        }
        // Every other type is a message type, resolved by the factory from the key that
        // getViewType produced.
        final BaseMessageRenderer renderer = rendererFactory.rendererForViewType(type);
        renderer.setListener(this);
        return renderer.createViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with a history row and 3 messages, position 0 is history, positions 1 to 3
        // are messages 0 to 2, and positions 4 and up are footers.
        if (position < getHistoryLoadingCount()) {
            return getHistoryLoadingViewType();
        } else {
            if (position < getHistoryLoadingCount() + getMessageCount()) {
                return rendererFactory.getViewType(getMessage(position));
            } else {
                return getFooterViewType(position);
            }
        }
    }

    public int getMessageCount() {
        return messages.size();
    }

    public void setHistoryLoadingState(HistoryLoadingState historyLoadingState) {
        // A null state is ignored, and setting the current state again causes no notification.
        if ((historyLoadingState != null) && (historyState != historyLoadingState)) {
            // Going from NONE to another state inserts row 0, and going to NONE removes it; any
            // other change keeps the row and only rebinds it.
            if (historyState == HistoryLoadingState.NONE) {
                historyState = historyLoadingState;
                notifyItemInserted(0);
            } else if (historyLoadingState == HistoryLoadingState.NONE) {
                historyState = historyLoadingState;
                notifyItemRemoved(0);
            } else {
                historyState = historyLoadingState;
                notifyItemChanged(0);
            }
        }
    }

    private CidEnergyQuaternion getMessage(int position) {
        // For example, adapter position 3 with a history row maps to list index 2.
        position -= getHistoryLoadingCount();
        return messages.get(position);
    }

    public void setFooterState(ConversationFooterState state) {
        // Null is treated as NONE. The whole list is refreshed because the footer row may appear,
        // disappear or be rebound.
        footerState = (state == null ? ConversationFooterState.NONE : state);
        notifyDataSetChanged();
    }

    public void setAgentTyping(boolean agentTyping) {
        if (this.agentTyping != agentTyping) {
            this.agentTyping = agentTyping;
            if (agentTyping) {
                // The typing row sits right after the last message. With no history row and 4
                // messages, it is inserted at 4 and a conversation footer moves to 5.
                notifyItemRangeInserted(getHistoryLoadingCount() + messages.size(), 1);
            } else {
                notifyItemRangeRemoved(getHistoryLoadingCount() + messages.size(), 1);
            }
        }
    }

    private int getFooterCount() {
        int noOfFooterViews = 0;
        if (agentTyping) {
            noOfFooterViews++;
        }
        if (footerState != ConversationFooterState.NONE) {
            noOfFooterViews++;
        }
        return noOfFooterViews;
    }

    private int getFooterViewType(int position) {
        // Offset into the footer block, where 0 is the first footer row and 1 is the second.
        int readPosition = position - (getHistoryLoadingCount() + getMessageCount());
        boolean showFooter = footerState != ConversationFooterState.NONE;
        // The typing row always comes first. With both rows shown, 0 is typing and 1 is the
        // conversation footer; with only the footer, 0 is the footer.
        switch (readPosition) {
            case 0: {
                if (agentTyping) {
                    return MessageViewType.AGENT_TYPING_FOOTER.key;
                } else if (showFooter) {
                    return MessageViewType.CONVERSATION_FOOTER.key;
                }
                break;
            }
            case 1: {
                if (showFooter) {
                    return MessageViewType.CONVERSATION_FOOTER.key;
                }
                break;
            }
        }
        // Returned for an offset past the footer rows that are present.
        return -1;
    }

    // A single view type is used for history loading.
    private int getHistoryLoadingViewType() {
        return MessageViewType.HISTORY_LOADING_VIEW.key;
    }

    private int getHistoryLoadingCount() {
        if (historyState != HistoryLoadingState.NONE) {
            return 1;
        }
        return 0;
    }

    // Notify datasource changes

    public void notifyMessagesChanged(int startPosition, int itemCount) {
        // startPosition is a list index; with a history row, message 0 maps to adapter position 1.
        notifyItemRangeChanged(startPosition + getHistoryLoadingCount(), itemCount);
    }

    public void notifyMessagesInserted(int startPosition, int itemCount) {
        notifyItemRangeInserted(startPosition + getHistoryLoadingCount(), itemCount);
    }

    public void notifyMessagesRemoved(int startPosition, int itemCount) {
        notifyItemRangeRemoved(startPosition + getHistoryLoadingCount(), itemCount);
    }
}
