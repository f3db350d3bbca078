/*
 * Gson target for one subscription purchase's JSON. The getters return the parsed fields as they
 * are, with no checks or conversion.
 */
package com.lorvidor.vpn.common.billing.sub.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription purchase as Google Play describes it in Purchase.getOriginalJson(). Keys missing
 * from that JSON leave null, 0 or false.
 */
public class SubBean {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("productId")
    private String productId;
    /**
     * Google Play gives this in milliseconds since the epoch. A value of 0 means the key was
     * absent.
     */
    @SerializedName("purchaseTime")
    private long purchaseTime;
    /**
     * Play's purchase state as a raw int. A missing key also yields 0, so absence cannot be told
     * apart from a state of 0.
     */
    @SerializedName("purchaseState")
    private int purchaseState;
    @SerializedName("purchaseToken")
    private String purchaseToken;
    @SerializedName("autoRenewing")
    private boolean autoRenewing;
    /**
     * This is false both when Play reports the purchase unacknowledged and when the key is absent.
     */
    @SerializedName("acknowledged")
    private boolean acknowledged;

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
