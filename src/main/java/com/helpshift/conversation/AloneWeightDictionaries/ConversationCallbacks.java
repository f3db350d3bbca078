package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;

import java.util.List;

/**
 * Operations a conversation screen offers to its controller, covering rendering, input, keyboard,
 * loading and lifecycle.
 */
public interface ConversationCallbacks {

    void refreshView();
    void setMessages(final List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages);
    /**
     * Takes a start and a count, unlike setRange, which takes a start and an end.
     */
    void notifyRangeInserted(final int start, final int count);
    void setHistoryState(final HistoryLoadingState state);
    void setFooterState(final ConversationFooterState state);

    void scrollToBottom();
    /**
     * The offset comes first, then the index.
     */
    void scrollTo(final int offset, final int index);
    void clearInput();
    void clearHistory();
    void showKeyboard();
    void dismissKeyboard();

    /** lifecycle. */
    void destroy();

    void setInputEnabled(final boolean enable);

    void onRetry();
    void onBack();
    void onSelected();
    void onLoaded();
    void onConversationClosed();
    void onConnected();
    void setHint(final String message);
    void setRange(final int start, final int end);

    void showLoading();
    void hideLoading();

    void onError(final com.helpshift.common.exception.SdItalianRemoving exception);

    void onReady();

    void onPreparing();

    void setTitle(final String markdown);
    void setHeader(final String header, final String body);

    void showDialog(final String title, final String body);

    void hideAttachmentPicker();
    void showAttachmentPicker();

    void showRetry();

    boolean canRetry();

    String getDraft();

    void clearAll();
}
