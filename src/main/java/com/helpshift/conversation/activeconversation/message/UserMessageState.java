/*
 * Lists the four delivery states and tells retryable failures from final ones.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * Delivery state of a message the user wrote.
 */
public enum UserMessageState {
    SENDING,
    SENT,
    UNSENT_RETRYABLE,
    UNSENT_NOT_RETRYABLE
}
