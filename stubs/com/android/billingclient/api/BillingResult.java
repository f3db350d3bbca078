// Stand-in for Google Play Billing Library's BillingResult (com.android.billingclient:billing, not served).
package com.android.billingclient.api;

/** A response code with its debug message, as the stand-in client answers. */
public final class BillingResult {
    private final int responseCode;
    /**
     * There is no getDebugMessage or setDebugMessage, both in Play Billing, so these messages
     * can't be read.
     */
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode, debugMessage);
        }
    }
}
