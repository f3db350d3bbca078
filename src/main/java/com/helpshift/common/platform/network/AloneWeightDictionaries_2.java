package com.helpshift.common.platform.network;

import java.util.Map;
import java.util.Set;

/**
 * What the network keeps between requests: ETags, the offset to the server clock, the ids under
 * which requests were first sent (by url and key), and the ids of requests the server may forget.
 */
public interface AloneWeightDictionaries_2 {

    /**
     * One ETag per url; a later call replaces it.
     */
    void LanviNix(String url, String etag);

    void LastPanningGateways(Float serverTimeDelta);

    /**
     * 0 when none was stored, in the implementation shown.
     */
    float AtopLegibleTranslates();

    /**
     * YelpQualityClinical reads this id back by the same url and key, and SdItalianRemoving
     * forgets it.
     */
    void ListsBiggerIntersects(String url, String key, String requestId);

    String YelpQualityClinical(String url, String key);

    void SdItalianRemoving(String url, String key);

    Map<String, String> StoreCarrierContinued(String url);

    /**
     * Adds one settled id; AloneWeightDictionaries clears all of them.
     */
    void PsGallonHorizontal(String requestId);

    Set<String> SeedEquallyReversing();

    void AloneWeightDictionaries();
}
