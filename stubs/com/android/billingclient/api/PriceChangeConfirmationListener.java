// Stand-in for Google Play Billing Library's PriceChangeConfirmationListener (not served).
package com.android.billingclient.api;

public interface PriceChangeConfirmationListener {
    void onPriceChangeConfirmationResult(BillingResult billingResult);
}
