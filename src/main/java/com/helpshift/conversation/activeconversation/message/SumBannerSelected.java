/*
 * Typed UNSUPPORTED_ADMIN_MESSAGE_WITH_INPUT. The bot info string is fixed at construction.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * An agent's message asking for an input this SDK can't take; AvWidthsJapanese is the bot's
 * description of it.
 */
public class SumBannerSelected extends ColsSoccerChromatic_2 {

    public final String AvWidthsJapanese;

    public SumBannerSelected(String id, String body, String createdAtText, long createdAt, String author, String botInfo) {
        super(id, body, createdAtText, createdAt, author, MessageType.UNSUPPORTED_ADMIN_MESSAGE_WITH_INPUT);
        this.AvWidthsJapanese = botInfo;
    }
}
