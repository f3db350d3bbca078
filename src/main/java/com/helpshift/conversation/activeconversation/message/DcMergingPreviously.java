package com.helpshift.conversation.activeconversation.message;

public class DcMergingPreviously extends NonceStylusDistinguished {
    public boolean DcMergingPreviously;

    /**
     * SYSTEM_PUBLISH_ID message. The published flag is stored as given.
     */
    public DcMergingPreviously(final String publishId, final String body, final long createdAt, final boolean published) {
        super(publishId, body, createdAt, MessageType.SYSTEM_PUBLISH_ID);
        this.DcMergingPreviously = published;
    }
}
