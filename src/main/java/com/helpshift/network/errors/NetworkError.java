/*
 * Wraps a failed campaign request's int reason and its cause; the message only names the reason,
 * e.g. "network error 5".
 */
package com.helpshift.network.errors;

/**
 * A failed request of the campaigns network: the error code (see common.domain.SeedEquallyReversing
 * .SoundMaskingCompared) and its cause.
 */
public class NetworkError extends Exception {

    public final int reason;

    public NetworkError(int reason, Throwable cause) {
        super("network error " + reason, cause);
        this.reason = reason;
    }
}
