package com.lorvidor.vpn.common.billing.YelpQualityClinical;

import com.android.billingclient.api.Purchase;
import com.lorvidor.vpn.common.billing.LanviNix_2;

/**
 * Subclasses receive each purchase either as rejected or as completed.
 */
public abstract class PurchaseCallbacks implements LanviNix_2 {
    public abstract void onPurchaseRejected(Purchase purchase);

    public abstract void onPurchased(Purchase purchase);
}
