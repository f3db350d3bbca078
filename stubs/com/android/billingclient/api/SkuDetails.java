// Stand-in for Google Play Billing Library's SkuDetails (not served).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Product details read from their JSON form ("productId", "type", "price", ...). */
public final class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    /**
     * Details from the stub client carry no price, so this gives an empty string.
     */
    public String getPrice() {
        return json.optString("price");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public long getPriceAmountMicros() {
        return json.optLong("price_amount_micros");
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
