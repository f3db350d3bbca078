/*
 * A user reply of type USER_RESP_FOR_TEXT_INPUT, tied to the LanviNix_2 message it answers. Its
 * request carries that message's id as refers and the skip flag.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.Map;

/**
 * The user's answer to an agent's text input (or its skip).
 */
public class IronPhraseNautical extends FrameIntegerResponses {

    public final LanviNix_2 AvWidthsJapanese;
    public final boolean LastPanningGateways;

    public IronPhraseNautical(String body, String createdAtText, long createdAt, String author, LanviNix_2 input, boolean skipped) {
        super(body, createdAtText, createdAt, author, MessageType.USER_RESP_FOR_TEXT_INPUT);
        this.AvWidthsJapanese = input;
        this.LastPanningGateways = skipped;
    }

    @Override
    Map<String, String> requestData() {
        Map<String, String> data = super.requestData();
        data.put("refers", AvWidthsJapanese.AtopLegibleTranslates);
        data.put("skipped", String.valueOf(LastPanningGateways));
        return data;
    }

    @Override
    void readSent(String body) {
        // After the superclass has handled the body, the asked message is marked answered, so that
        // flag follows this reply.
        super.readSent(body);
        AvWidthsJapanese.DcMergingPreviously = true;
    }
}
