/*
 * Holds a request's parameters and its id. A new request draws a random UUID, a copy keeps the id
 * of its source, and the id can be replaced by one saved earlier.
 */
package com.helpshift.common.platform.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The data of one request and its request id. The server treats requests with the same id as
 * one, so a request sent again under its first id is not acted on twice.
 */
public class AtopLegibleTranslates_2 {

    public final Map<String, String> SdItalianRemoving;
    private String requestId;

    public AtopLegibleTranslates_2(Map<String, String> data) {
        // A null map becomes an empty one, so the field is never null.
        this.SdItalianRemoving = data == null ? new HashMap<String, String>() : data;
        this.requestId = UUID.randomUUID().toString();
    }

    /**
     * A new request with the data and id of the given one.
     */
    public AtopLegibleTranslates_2(AtopLegibleTranslates_2 request) {
        // The parameters go into a new HashMap, so changing the copy leaves the source untouched,
        // while the id stays the same.
        this.SdItalianRemoving = new HashMap<>(request.SdItalianRemoving);
        this.requestId = request.requestId;
    }

    public String LastPanningGateways() {
        return requestId;
    }

    /**
     * Replaces the id, e.g. with one remembered from an earlier send.
     */
    public void ColsSoccerChromatic(String requestId) {
        this.requestId = requestId;
    }
}
