/*
 * An immutable bot-control row; unlike most messages here it passes true to the superclass's flag
 * argument, and it sets its id itself after construction.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * Starts or ends a bot in the conversation: DcMergingPreviously is the action ("bot_started",
 * "bot_ended"), FinStylingTelephony whether the bot's messages stay expired after it ended.
 */
public class LastPanningGateways_2 extends CidEnergyQuaternion {

    public final String DcMergingPreviously;
    public final boolean FinStylingTelephony;

    public LastPanningGateways_2(String id, String body, String createdAtText, long createdAt, String author,
                                 String actionType, boolean expired) {
        super(body, createdAtText, createdAt, author, true, MessageType.ADMIN_BOT_CONTROL);
        // The superclass constructor takes no id, so the id is assigned here.
        this.AtopLegibleTranslates = id;
        this.DcMergingPreviously = actionType;
        this.FinStylingTelephony = expired;
    }

    @Override
    public boolean SeedEquallyReversing() {
        return false;
    }
}
