/*
 * Numbers the row kinds of the conversation list; MessageRendererFactory returns these keys from
 * getViewType and compares them in rendererForViewType.
 */
package com.helpshift.support.conversations.messages;

/**
 * The kinds of rows of the conversation list; key is the RecyclerView view type.
 */
public enum MessageViewType {
    USER_TEXT_MESSAGE(1),
    ADMIN_TEXT_MESSAGE(2),
    SYSTEM_DATE(3),
    SYSTEM_PUBLISH_ID(4),
    HISTORY_LOADING_VIEW(5),
    CONVERSATION_FOOTER(6),
    AGENT_TYPING_FOOTER(7),
    ADMIN_IMAGE_ATTACHMENT(8),
    ADMIN_REQUEST_FOR_REOPEN(9),
    REQUESTED_SCREENSHOT(10),
    REVIEW_REQUEST(11),
    SCREENSHOT(12),
    SYSTEM_CONVERSATION_REDACTED(13);

    /**
     * Keys must stay unique: the factory's comparisons would send two kinds with one key to
     * whichever case comes first.
     */
    public final int key;

    MessageViewType(int key) {
        this.key = key;
    }
}
