/*
 * Keeps the id used to match a response to its request; subclasses implement the data and error
 * handlers and may override the finishing hook, which does nothing by default.
 */
package com.helpshift.network.StoreCarrierContinued;

import com.helpshift.network.errors.NetworkError;

/**
 * A request of the campaigns network as its response is delivered: its id, then the parsed data
 * or the error, then the finishing call.
 */
public abstract class SdItalianRemoving {

    /**
     * Boxed, so a request may have no id.
     */
    private final Integer requestId;

    protected SdItalianRemoving(Integer requestId) {
        this.requestId = requestId;
    }

    public Integer TitleMeasureKilohertz() {
        return requestId;
    }

    /** The parsed response data. */
    public abstract void ColsSoccerChromatic(Object data);

    /** The request failed. */
    public abstract void LastPanningGateways(NetworkError error);

    /** Delivery is over, after either callback. */
    public void LoseWriterSmallest() {
    }
}
