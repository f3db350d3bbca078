/*
 * Decorator that passes each request to the delegate and, on a 2xx response, saves that response's
 * ETag header value in a store under the key given at construction. The store is fetched once from
 * the platform object in the constructor and reused for every call. The response is always
 * returned unchanged, and non-2xx responses or responses without the header leave the store
 * untouched.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.network.AloneWeightDictionaries_2;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.ColsSoccerChromatic_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

import java.util.List;

public class ETagCachingExecutor implements RequestExecutor {
    private final RequestExecutor delegate;
    private final AloneWeightDictionaries_2 versionStore;
    private final String cacheKey;

    public ETagCachingExecutor(RequestExecutor delegate, AboveRepeatVersions aboveRepeatVersions,
                               String cacheKey) {
        this.delegate = delegate;
        this.versionStore = aboveRepeatVersions.DiscRotorsDesignated();
        this.cacheKey = cacheKey;
    }

    @Override
    public YelpQualityClinical execute(AtopLegibleTranslates_2 request) {

        YelpQualityClinical response = delegate.execute(request);
        if (response.SdItalianRemoving >= 200 && response.SdItalianRemoving < 300) {
            String etag = findHeaderValue(response.ColsSoccerChromatic, "ETag");
            if (etag != null) {
                versionStore.LanviNix(cacheKey, etag);
            }
        }
        return response;
    }

    /**
     * Returns the value of the first header whose name equals headerName exactly, skipping headers
     * with a null name, or null if none match.
     */
    private String findHeaderValue(List<ColsSoccerChromatic_2> headers, String headerName) {
        for (ColsSoccerChromatic_2 header : headers) {
            // Comparison is case-sensitive, so a header named "etag" is not found.
            if (header.SdItalianRemoving != null && header.SdItalianRemoving
                    .equals(headerName)) {
                return header.value;
            }
        }
        return null;
    }
}
