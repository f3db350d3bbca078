package com.lorvidor.vpn.common.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Reports one purchase attempt. Each outcome has its own method: finished with a result, failed
 * with an error code, or cancelled by the user.
 */
public abstract class PurchaseCallback {

    /**
     * on purchase finished callback
     *
     * @param billingResult purchase result
     * @param purchase      purchase record
     */
    public abstract void onPurchaseFinished(BillingResult billingResult, Purchase purchase);

    /**
     * called when an error occurs
     *
     * @param errorCode error code
     */
    public abstract void onError(int errorCode);

    /**
     * when user cancelled no purchase done.
     */
    public abstract void onCancelled();

}
