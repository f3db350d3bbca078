package com.helpshift.conversation.activeconversation.message;

/**
 * A row that offers to restore an earlier conversation; the conversation list hands it to its
 * listener when tapped.
 */
public interface ConversationRestoredMessage {
}
