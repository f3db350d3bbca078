/*
 * A user reply of type USER_RESP_FOR_OPTION_INPUT that keeps the option input it answers and
 * whether that input was skipped. Its request adds the input's id as refers and the skip flag as
 * text.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.Map;

/**
 * The user's chosen option for an agent's option input (or its skip).
 */
public class DimPeriodsRetransmit extends FrameIntegerResponses {

    public final AboveRepeatVersions AvWidthsJapanese;
    public final boolean LastPanningGateways;

    public DimPeriodsRetransmit(String body, String createdAtText, long createdAt, String author, AboveRepeatVersions input, boolean skipped) {
        super(body, createdAtText, createdAt, author, MessageType.USER_RESP_FOR_OPTION_INPUT);
        this.AvWidthsJapanese = input;
        this.LastPanningGateways = skipped;
    }

    @Override
    Map<String, String> requestData() {
        // Builds on the body and type put in by FrameIntegerResponses; a reply that wasn't
        // skipped, for example, sends "skipped" as "false".
        Map<String, String> data = super.requestData();
        data.put("refers", AvWidthsJapanese.AtopLegibleTranslates);
        data.put("skipped", String.valueOf(LastPanningGateways));
        return data;
    }
}
