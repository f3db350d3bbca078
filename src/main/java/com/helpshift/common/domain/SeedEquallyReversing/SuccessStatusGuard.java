/*
 * Decorator that lets only 2xx responses through, and throws any other status from the delegate as
 * an unhandled-status network exception carrying that code.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

public class SuccessStatusGuard implements RequestExecutor {
    private final RequestExecutor delegate;

    public SuccessStatusGuard(RequestExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public YelpQualityClinical execute(AtopLegibleTranslates_2 request) {
        YelpQualityClinical response = delegate.execute(request);
        // For example, 204 is returned, while 199 or 300 reaches the throw below.
        if (response.SdItalianRemoving >= 200 && response.SdItalianRemoving < 300) {
            return response;
        }

        NetworkException e = NetworkException.UNHANDLED_STATUS_CODE;
        e.serverStatusCode = response.SdItalianRemoving;
        throw RootAPIException.wrap(null, e);
    }
}
