package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.conversation.activeconversation.message.MessageList;

/**
 * Adds UI-level conversation events to those of ConversationObserver.
 */
public interface ConversationDelegate extends ConversationObserver {
    void setUnreadCount(int count);

    void onConversationOpened();

    void onConversationClosed();

    void onRefresh();

    void onSync();

    void setScrollPosition(int unread_index);

    void onMessageAdded(MessageList.Entry message);
}
