/*
 * A picker reply that is sent like any pending message. requestData turns the picker id and the
 * chosen item into request fields.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's choice in a picker: it names the picker (AvWidthsJapanese) and the chosen item.
 */
public class SdItalianRemoving extends FrameIntegerResponses {

    public final String AvWidthsJapanese;
    public final String LastPanningGateways;

    public SdItalianRemoving(String body, String createdAtText, long createdAt, String author, String pickerId, String choice) {
        super(body, createdAtText, createdAt, author, MessageType.USER_RESP_FOR_OPTION_INPUT);
        this.AvWidthsJapanese = pickerId;
        this.LastPanningGateways = choice;
    }

    @Override
    Map<String, String> requestData() {
        // For a reply built by SwipeSigningRestores, the body and the choice are both the picked
        // item, the type is "rsp_opt" and refers is the picker's id.
        Map<String, String> data = new HashMap<>();
        data.put("body", YelpQualityClinical);
        data.put("type", ListsBiggerIntersects.getValue());
        data.put("refers", AvWidthsJapanese);
        data.put("choice", LastPanningGateways);
        return data;
    }
}
