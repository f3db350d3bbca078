/*
 * Builds a SYSTEM_CONVERSATION_REDACTED message from a body and creation time, storing the
 * redacted count in DcMergingPreviously.
 */
package com.helpshift.conversation.activeconversation.message;

public class AvWidthsJapanese extends NonceStylusDistinguished {
    public int DcMergingPreviously;

    public AvWidthsJapanese(final String body, final long createdAt, final int redactedCount) {
        super("", body, createdAt, MessageType.SYSTEM_CONVERSATION_REDACTED);
        this.DcMergingPreviously = redactedCount;
    }
}
