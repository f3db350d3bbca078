/*
 * Wraps another request and adds a stored eTag to it. The eTag is kept in the platform's key-value
 * store under the etagKey and staleResponseKey pair. Before delegating, a stored eTag is set on
 * the request; if none is found, the request's own value is saved under those keys instead. After
 * the call, a null response, or a status the validator accepts, clears that entry and passes the
 * request's value to PsGallonHorizontal on the store.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.domain.MmAmpereUnexpected.ColsSoccerChromatic_2;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.network.AloneWeightDictionaries_2;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;

public class YelpQualityClinical implements SeedEquallyReversing {

    private SeedEquallyReversing delegate;
    private ColsSoccerChromatic_2 responseValidator;
    private AloneWeightDictionaries_2 keyValueStore;
    private String etagKey;
    private String staleResponseKey;

    public YelpQualityClinical(SeedEquallyReversing request, AboveRepeatVersions platform,
            ColsSoccerChromatic_2 responseValidator, String etagKey, String staleResponseKey) {
        this.delegate = request;
        this.responseValidator = responseValidator;
        keyValueStore = platform.DiscRotorsDesignated();
        this.etagKey = etagKey;
        this.staleResponseKey = staleResponseKey;
    }


    @Override
    public com.helpshift.common.platform.network.YelpQualityClinical SdItalianRemoving(AtopLegibleTranslates_2 request) {
        String eTag = keyValueStore.YelpQualityClinical(etagKey, staleResponseKey);
        // This branch runs when the helper check holds for the stored value; the request's
        // LastPanningGateways() value is then saved in its place.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(eTag)) {
            keyValueStore.ListsBiggerIntersects(etagKey, staleResponseKey, request.LastPanningGateways());
        } else {
            request.ColsSoccerChromatic(eTag);
        }
        com.helpshift.common.platform.network.YelpQualityClinical response = delegate.SdItalianRemoving(request);
        // The null check comes first, so the validator is never given a field from a missing
        // response.
        if (response == null || responseValidator.SdItalianRemoving(response.SdItalianRemoving)) {
            keyValueStore.SdItalianRemoving(etagKey, staleResponseKey);
            keyValueStore.PsGallonHorizontal(request.LastPanningGateways());
        }
        return response;
    }
}
