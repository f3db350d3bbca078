/*
 * Tracks a rating from none, to submitted, to synced with the server.
 */
package com.helpshift.conversation.states;

/**
 * Whether the user rated the conversation, and whether the rating reached the server.
 */
public enum ConversationCSATState {
    NONE,
    SUBMITTED_NOT_SYNCED,
    SUBMITTED_SYNCED
}
