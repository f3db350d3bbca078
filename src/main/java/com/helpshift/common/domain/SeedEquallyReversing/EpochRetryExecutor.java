/*
 * Decorator that reissues a request when the server answers 422. Each 422 reads the HS-UEpoch
 * header, converts it with a util helper and saves the result in a store fetched once from the
 * platform object, then retries with a new request built from the previous one. execute() allows
 * three retries after the first call, so at most four calls reach the delegate before an exception
 * is thrown. Any non-422 response is returned as soon as it arrives.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.network.AloneWeightDictionaries_2;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.ColsSoccerChromatic_2;
import com.helpshift.common.platform.network.YelpQualityClinical;
import com.helpshift.common.util.SdItalianRemoving;

import java.util.List;

public class EpochRetryExecutor implements RequestExecutor {
    private final RequestExecutor delegate;
    private final AloneWeightDictionaries_2 timestampStore;

    public EpochRetryExecutor(RequestExecutor delegate, AboveRepeatVersions aboveRepeatVersions) {
        this.delegate = delegate;
        this.timestampStore = aboveRepeatVersions.DiscRotorsDesignated();
    }

    @Override
    public YelpQualityClinical execute(AtopLegibleTranslates_2 request) {
        return executeWithRetries(request, 3);
    }

    private YelpQualityClinical executeWithRetries(AtopLegibleTranslates_2 request, int retriesLeft) {
        YelpQualityClinical response = delegate.execute(request);

        // 422: the server rejected the request timestamp; adopt its epoch and retry
        if (response.SdItalianRemoving == 422) {
            // Trace from 3: three 422s take retriesLeft to 2, 1 and 0, and the fourth 422 finds 0
            // and throws.
            if (retriesLeft == 0) {
                throw RootAPIException.wrap(null,
                        NetworkException.TIMESTAMP_CORRECTION_RETRIES_EXHAUSTED);
            }
            retriesLeft = retriesLeft - 1;

            String epochValue = findHeaderValue(response.ColsSoccerChromatic, "HS-UEpoch");
            // Without the header the stored value is kept, but the retry still happens.
            if (epochValue != null) {
                timestampStore.LastPanningGateways(SdItalianRemoving.LastPanningGateways(epochValue));
            }
            // The retry sends a new request object built from the previous one rather than
            // resending the same instance.
            AtopLegibleTranslates_2 newRequest = new AtopLegibleTranslates_2(request);
            return executeWithRetries(newRequest, retriesLeft);
        }
        return response;
    }

    /**
     * Same lookup as the ETag decorator: first exact, case-sensitive name match, null-named
     * headers skipped, null when absent.
     */
    private String findHeaderValue(List<ColsSoccerChromatic_2> headers, String headerName) {
        for (ColsSoccerChromatic_2 header : headers) {
            if (header.SdItalianRemoving != null && header.SdItalianRemoving
                    .equals(headerName)) {
                return header.value;
            }
        }
        return null;
    }
}
