/*
 * A user message of type ACCEPTED_RESOLUTION; the read state it is given is kept in
 * LoseWriterSmallest, and its request carries only the text and the type value.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's message accepting the agent's resolution.
 */
public class AtopLegibleTranslates_2 extends PsGallonHorizontal_2 {

    public AtopLegibleTranslates_2(String body, String createdAtText, long createdAt, String author, int readState) {
        super(body, createdAtText, createdAt, author, MessageType.ACCEPTED_RESOLUTION);
        this.LoseWriterSmallest = readState;
    }

    @Override
    Map<String, String> requestData() {
        // A fresh map on each call, built here rather than taken from a superclass.
        Map<String, String> data = new HashMap<>();
        data.put("body", YelpQualityClinical);
        data.put("type", ListsBiggerIntersects.getValue());
        return data;
    }
}
