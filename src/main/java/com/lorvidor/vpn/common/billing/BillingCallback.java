/*
 * Callback contract for billing events: a lost service, SKU details, one purchase, a restored
 * purchase list, and errors or failed purchases that carry an integer code.
 */
package com.lorvidor.vpn.common.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface BillingCallback {
    void onServiceDisconnected();

    void onSkuDetails(SkuDetails skuDetails);

    void onPurchase(Purchase purchase);

    void onPurchasesRestored(List<Purchase> purchases);

    void onError(String message, int responseCode);

    void onPurchaseFailed(Purchase purchase, int errorCode);
}
