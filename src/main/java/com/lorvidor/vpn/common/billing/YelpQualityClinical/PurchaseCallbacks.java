/*
 * Extends BillingCallback with two abstract hooks, each given a Purchase: one for a completed
 * purchase and one for a rejected one.
 */
package com.lorvidor.vpn.common.billing.YelpQualityClinical;

import com.android.billingclient.api.Purchase;
import com.lorvidor.vpn.common.billing.BillingCallback;

public abstract class PurchaseCallbacks implements BillingCallback {
    public abstract void onPurchaseRejected(Purchase purchase);

    public abstract void onPurchased(Purchase purchase);
}
