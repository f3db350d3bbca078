/*
 * Lets rows of different kinds be ordered together by the time each one returns.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * An item of the conversation's list, ordered by its creation time.
 */
public interface ChatItem {

    long getCreatedAt();
}
