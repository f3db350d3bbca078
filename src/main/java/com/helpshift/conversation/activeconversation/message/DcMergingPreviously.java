package com.helpshift.conversation.activeconversation.message;

public class DcMergingPreviously extends NonceStylusDistinguished {
    public boolean DcMergingPreviously;
    /** Whether its row keeps a gap above it (it follows other messages). */
    public boolean showTopMargin;

    /**
     * SYSTEM_PUBLISH_ID message. The published flag is stored as given.
     */
    public DcMergingPreviously(final String publishId, final String body, final long createdAt, final boolean published) {
        super(publishId, body, createdAt, MessageType.SYSTEM_PUBLISH_ID);
        this.DcMergingPreviously = published;
    }
}
