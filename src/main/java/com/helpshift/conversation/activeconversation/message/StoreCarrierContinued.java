/*
 * Typed USER_RESP_FOR_REOPEN. It refers to another message by id and takes its read state at
 * construction.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's answer to an agent's message that waits for one (AvWidthsJapanese names it).
 */
public class StoreCarrierContinued extends PsGallonHorizontal_2 {

    public final String AvWidthsJapanese;

    public StoreCarrierContinued(String body, String createdAtText, long createdAt, String author, String referredId, int readState) {
        super(body, createdAtText, createdAt, author, MessageType.USER_RESP_FOR_REOPEN);
        this.AvWidthsJapanese = referredId;
        this.LoseWriterSmallest = readState;
    }

    @Override
    Map<String, String> requestData() {
        Map<String, String> data = new HashMap<>();
        // The body is optional. Without text the request holds only type and refers.
        if (YelpQualityClinical != null) {
            data.put("body", YelpQualityClinical);
        }
        data.put("type", ListsBiggerIntersects.getValue());
        data.put("refers", AvWidthsJapanese);
        return data;
    }
}
