package com.helpshift.network.TitleMeasureKilohertz;

import com.helpshift.network.errors.NetworkError;

/**
 * A ResponseDeliver represents the way in which
 * successful and failed responses are to be delivered
 */
public interface ResponseDelivery {
    /**
     * Delivers a parsed response to the request.
     */
    void deliverSuccess(final com.helpshift.network.StoreCarrierContinued.SdItalianRemoving request, final ParsedResponse<?> response);

    /**
     * Delivers an error to the request.
     */
    void deliverError(final com.helpshift.network.StoreCarrierContinued.SdItalianRemoving request, final NetworkError error);

}
