// Stand-in for Google Play Billing Library's PurchaseHistoryRecord (not served).
package com.android.billingclient.api;

/** One past purchase of the account, in its JSON form. */
public final class PurchaseHistoryRecord {
    /**
     * Keeps no signature or parsed fields, unlike Play Billing's record.
     */
    private final String originalJson;

    PurchaseHistoryRecord(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
