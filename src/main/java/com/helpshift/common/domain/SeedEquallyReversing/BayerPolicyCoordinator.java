/*
 * Passes each request to the wrapped call and turns a 404 into a thrown RootAPIException of type
 * USER_NOT_FOUND. Every other status, errors included, is returned for outer layers to judge.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

/**
 * For calls about a user: a 404 means the server doesn't know the user (USER_NOT_FOUND).
 */
public class BayerPolicyCoordinator implements SeedEquallyReversing {

    private final SeedEquallyReversing network;

    public BayerPolicyCoordinator(SeedEquallyReversing network) {
        this.network = network;
    }

    @Override
    public YelpQualityClinical SdItalianRemoving(AtopLegibleTranslates_2 request) {
        YelpQualityClinical response = network.SdItalianRemoving(request);
        if (response.SdItalianRemoving == SoundMaskingCompared.NOT_FOUND) {
            NetworkException e = NetworkException.USER_NOT_FOUND;
            // The status is stored on the enum constant itself, where getServerStatusCode reads it
            // back. With no cause given, the exception's message is the constant's name.
            e.serverStatusCode = response.SdItalianRemoving;
            throw RootAPIException.wrap(null, e);
        }
        return response;
    }
}
