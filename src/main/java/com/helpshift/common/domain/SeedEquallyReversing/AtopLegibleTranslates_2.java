/*
 * Wraps another network call in two executors, an auth token check inside a 2xx guard, and sends
 * every request through that fixed chain. A response that passes both checks comes back unchanged.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.platform.network.YelpQualityClinical;

/**
 * The outermost call of a chain: a 401 that names the user auth token becomes that auth failure,
 * and any other status that is not 2xx an UNHANDLED_STATUS_CODE failure with that status.
 */
public class AtopLegibleTranslates_2 implements SeedEquallyReversing {

    private final RequestExecutor executor;

    public AtopLegibleTranslates_2(final SeedEquallyReversing network) {
        // The adapter presents the wrapped network call as a RequestExecutor. The auth executor
        // wraps the adapter, and the status guard wraps the auth executor as the outermost layer.
        this.executor = new SuccessStatusGuard(new AuthTokenExecutor(new RequestExecutor() {
            @Override
            public YelpQualityClinical execute(com.helpshift.common.platform.network.AtopLegibleTranslates_2 request) {
                return network.SdItalianRemoving(request);
            }
        }));
    }

    @Override
    public YelpQualityClinical SdItalianRemoving(com.helpshift.common.platform.network.AtopLegibleTranslates_2 request) {
        return executor.execute(request);
    }
}
