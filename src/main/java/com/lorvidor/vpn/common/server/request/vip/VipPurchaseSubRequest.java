/*
 * Request body for reporting a subscription purchase. Gson writes each field under the JSON key in
 * its @SerializedName, so renaming a Java field leaves the wire format unchanged, while editing an
 * annotation changes what the server receives.
 */
package com.lorvidor.vpn.common.server.request.vip;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

public class VipPurchaseSubRequest extends BaseRequest {
    /**
     * Sent as "subscription_id", even though the field and its accessors call it a product id.
     */
    @SerializedName("subscription_id")
    private String mProductId;
    @SerializedName("price_currency_code")
    private String mPriceCurrencyCode;
    @SerializedName("price")
    private String mPrice;
    @SerializedName("price_amount_micros")
    private long mPriceAmountMicros;
    @SerializedName("sub_token")
    private String mIapToken;
    @SerializedName("order_id")
    private String mOrderIdStr;

    /**
     * The IAP token.
     */
    public String getIapToken() {
        return mIapToken;
    }

    /**
     * The order id of the purchase.
     */
    public String getOrderIdStr() {
        return mOrderIdStr;
    }

    /**
     * The price of the purchase
     */
    public String getPrice() {
        return mPrice;
    }

    /**
     * The price in micros of the purchase
     */
    public long getPriceAmountMicros() {
        return mPriceAmountMicros;
    }

    /**
     * The price currency code of the purchase
     */
    public String getPriceCurrencyCode() {
        return mPriceCurrencyCode;
    }

    /**
     * The product id
     */
    public String getProductId() {
        return mProductId;
    }

    public void setIapToken(String iapToken) {
        this.mIapToken = iapToken;
    }

    public void setOrderIdStr(String orderIdStr) {
        this.mOrderIdStr = orderIdStr;
    }

    public void setPrice(String price) {
        this.mPrice = price;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.mPriceAmountMicros = priceAmountMicros;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what makes the assignment
     * reach the field.
     */
    public void setPriceCurrencyCode(String mPriceCurrencyCode) {
        this.mPriceCurrencyCode = mPriceCurrencyCode;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }
}
