/*
 * Declares one method that accepts a campaign request and returns a raw Future for its outcome.
 */
package com.helpshift.network.StoreCarrierContinued;

import java.util.concurrent.Future;

/**
 * Hands requests of the campaigns network over to be sent. The future yields the parsed response
 * data, or the NetworkError the request failed with.
 */
public interface ColsSoccerChromatic_2 {

    Future SdItalianRemoving(SdItalianRemoving request);
}
