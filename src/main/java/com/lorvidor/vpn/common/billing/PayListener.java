package com.lorvidor.vpn.common.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Hears how a Google Play payment goes, as GooglePlayManager reports it: the billing screen is
 * about to open, the purchase was acknowledged, or the payment ended with a billing response code.
 */
public abstract class PayListener {

    /**
     * The billing flow is about to be shown.
     */
    public abstract void onStart();

    /**
     * The purchase was acknowledged with Google Play.
     */
    public abstract void onAcknowledge(BillingResult billingResult, Purchase purchase);

    /**
     * The payment ended without an acknowledged purchase; code is a BillingResponseCode.
     */
    public abstract void onPayResult(int code);
}
