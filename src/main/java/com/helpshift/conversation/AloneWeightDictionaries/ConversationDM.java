/*
 * Exposes a conversation's last-update time so that conversations can be ordered by it.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

/**
 * A conversation, ordered by when it was last updated.
 */
public interface ConversationDM {

    long getLastUpdated();
}
