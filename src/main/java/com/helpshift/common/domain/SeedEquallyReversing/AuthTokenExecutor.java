/*
 * Decorator that runs the delegate first and then turns auth-token errors into exceptions. A
 * response is inspected only when its status equals a shared constant and a helper check on its
 * message field returns false. Only two messages are recognised, each mapped to its own exception
 * and status constant. Any other response, including one with an unrecognised message, is returned
 * unchanged.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.AloneWeightDictionaries_2;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

public class AuthTokenExecutor implements RequestExecutor {
    private static final String MISSING_TOKEN_MESSAGE = "missing user auth token";
    private static final String INVALID_TOKEN_MESSAGE = "invalid user auth token";

    private final RequestExecutor delegate;

    public AuthTokenExecutor(RequestExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public YelpQualityClinical execute(AtopLegibleTranslates_2 request) {
        YelpQualityClinical response = delegate.execute(request);

        if (response.SdItalianRemoving == SoundMaskingCompared.SeedEquallyReversing &&
                !AloneWeightDictionaries_2.LastPanningGateways(response.LastPanningGateways)) {

            // Matching ignores case, so "Missing User Auth Token" also raises the not-provided
            // error.
            if (MISSING_TOKEN_MESSAGE.equalsIgnoreCase(response.LastPanningGateways)) {
                NetworkException e = NetworkException.AUTH_TOKEN_NOT_PROVIDED;
                // Records which status code the error is reported as before it is wrapped and
                // thrown.
                e.serverStatusCode = SoundMaskingCompared.MakeCommonCanonical;
                throw RootAPIException.wrap(null, e);
            } else if (INVALID_TOKEN_MESSAGE.equalsIgnoreCase(response.LastPanningGateways)) {
                NetworkException e = NetworkException.INVALID_AUTH_TOKEN;
                e.serverStatusCode = SoundMaskingCompared.MountUptimeAccurate;
                throw RootAPIException.wrap(null, e);
            }
        }
        return response;
    }
}
