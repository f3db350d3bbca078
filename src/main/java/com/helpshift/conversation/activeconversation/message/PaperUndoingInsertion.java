/*
 * A date row in the message list, typed SYSTEM_DATE, with one extra flag set at construction.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * The date row the message list puts above the first message of a day. DcMergingPreviously
 * tells whether the day follows on from the messages above.
 */
public class PaperUndoingInsertion extends NonceStylusDistinguished {

    public final boolean DcMergingPreviously;

    public PaperUndoingInsertion(String dateText, long time, boolean continuous) {
        // Passes an empty string, the date text, the time and SYSTEM_DATE up, so every date row
        // has that type.
        super("", dateText, time, MessageType.SYSTEM_DATE);
        this.DcMergingPreviously = continuous;
    }
}
