package com.helpshift.conversation.activeconversation.message;

/**
 * A row that offers to recover a message; the conversation list hands it to its listener when
 * tapped.
 */
public interface RecoveredMessage {
}
