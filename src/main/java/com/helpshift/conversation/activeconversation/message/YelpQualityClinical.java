/*
 * Builds the user's message rejecting a resolution, keeps its read state, and sends only its body
 * and type string as request data.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's message rejecting the agent's resolution.
 */
public class YelpQualityClinical extends PsGallonHorizontal_2 {

    public YelpQualityClinical(String body, String createdAtText, long createdAt, String author, int readState) {
        super(body, createdAtText, createdAt, author, MessageType.REJECTED_RESOLUTION);
        this.LoseWriterSmallest = readState;
    }

    @Override
    Map<String, String> requestData() {
        Map<String, String> data = new HashMap<>();
        // No author or timestamps go into the request.
        data.put("body", YelpQualityClinical);
        data.put("type", ListsBiggerIntersects.getValue());
        return data;
    }
}
