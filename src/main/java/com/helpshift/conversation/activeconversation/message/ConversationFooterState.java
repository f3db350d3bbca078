/*
 * The values the presenter's AvWidthsJapanese passes on to showStatus; only one applies at a time.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * What the conversation screen shows below the last message.
 */
public enum ConversationFooterState {
    NONE,
    CONVERSATION_ENDED_MESSAGE,
    START_NEW_CONVERSATION,
    CSAT_RATING,
    ARCHIVAL_MESSAGE,
    AUTHOR_MISMATCH,
    REJECTED_MESSAGE,
    REDACTED_STATE
}
