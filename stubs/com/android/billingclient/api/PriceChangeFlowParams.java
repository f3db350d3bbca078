// Stand-in for Google Play Billing Library's PriceChangeFlowParams (not served).
package com.android.billingclient.api;

public final class PriceChangeFlowParams {
    private final SkuDetails skuDetails;

    private PriceChangeFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public PriceChangeFlowParams build() {
            return new PriceChangeFlowParams(skuDetails);
        }
    }
}
