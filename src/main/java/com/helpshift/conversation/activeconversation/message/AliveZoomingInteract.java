/*
 * Builds a SYSTEM_DIVIDER message from an id and creation time, keeping the showDate flag in
 * DcMergingPreviously.
 */
package com.helpshift.conversation.activeconversation.message;

public class AliveZoomingInteract extends NonceStylusDistinguished {
    public final boolean DcMergingPreviously;

    public AliveZoomingInteract(final String id, final long createdAt, final boolean showDate) {
        super("", id, createdAt, MessageType.SYSTEM_DIVIDER);
        this.DcMergingPreviously = showDate;
    }
}
