/*
 * Passes each request through and, on status 0, sends once more. Whatever the second attempt
 * returns, even another 0, is the result.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

/**
 * Sends the request once more when the first attempt got no response at all.
 */
public class LastPanningGateways_2 implements SeedEquallyReversing {

    private final SeedEquallyReversing network;

    public LastPanningGateways_2(SeedEquallyReversing network) {
        this.network = network;
    }

    @Override
    public YelpQualityClinical SdItalianRemoving(AtopLegibleTranslates_2 request) {
        YelpQualityClinical response = network.SdItalianRemoving(request);
        if (response.SdItalianRemoving == SoundMaskingCompared.PsGallonHorizontal) {
            // The second attempt uses a new request built from the first, not the same object.
            response = network.SdItalianRemoving(new AtopLegibleTranslates_2(request));
        }
        return response;
    }
}
