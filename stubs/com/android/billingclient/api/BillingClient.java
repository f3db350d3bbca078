// Stand-in for Google Play Billing Library's BillingClient (com.android.billingclient:billing, not served).
// No Play Store here: the account owns nothing and every billing flow ends unpaid (USER_CANCELED),
// unless a test puts a purchase in the account through addPurchaseForTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The account's purchases by token, each with its sku type; shared by every client. */
    private static final Map<String, Owned> ACCOUNT = new LinkedHashMap<>();

    private static final class Owned {
        final String skuType;
        Purchase purchase;

        Owned(String skuType, Purchase purchase) {
            this.skuType = skuType;
            this.purchase = purchase;
        }
    }

    /** Test hook: the account now owns this purchase (of type "subs" or "inapp"). */
    public static void addPurchaseForTest(String skuType, Purchase purchase) {
        synchronized (ACCOUNT) {
            ACCOUNT.put(purchase.getPurchaseToken(), new Owned(skuType, purchase));
        }
    }

    /** Test hook: the account owns nothing again. */
    public static void clearPurchasesForTest() {
        synchronized (ACCOUNT) {
            ACCOUNT.clear();
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, while Play Billing's build throws IllegalArgumentException when
     * it is null.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Records nothing, so build never checks for it, while Play Billing's build throws
         * IllegalArgumentException when it was not called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    /**
     * Connects at once and calls back OK on the caller's thread before returning, while Play
     * Billing binds to the Play Store service and answers later, possibly with an error.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        }
        // Only subscriptions counts as supported here, whatever the device and Play Store allow.
        return FeatureType.SUBSCRIPTIONS.equals(feature)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, feature);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), null);
        }
        List<Purchase> list = new ArrayList<>();
        synchronized (ACCOUNT) {
            for (Owned owned : ACCOUNT.values()) {
                if (owned.skuType.equals(skuType)) {
                    list.add(owned.purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), list);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        try {
            // Answers for every sku, known or not, with only productId and type, so prices read
            // empty; Play Billing answers only for products it knows.
            for (String sku : params.getSkusList()) {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", params.getSkuType());
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()), null);
            return;
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details);
    }

    /**
     * Nobody pays here: the flow ends USER_CANCELED, unless the account already owns a purchase
     * of that sku (put there by a test), which the flow then hands back as bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        }
        // No screen opens and the activity is ignored; the listener hears the end result before
        // this returns it, while Play Billing returns OK once its screen opens. Buying a sku the
        // account holds gives OK with that purchase, any other sku gives USER_CANCELED.
        String sku = params.getSkuDetails() == null ? null : params.getSkuDetails().getSku();
        List<Purchase> bought = new ArrayList<>();
        synchronized (ACCOUNT) {
            for (Owned owned : ACCOUNT.values()) {
                if (owned.purchase.getSku().equals(sku)) {
                    bought.add(owned.purchase);
                }
            }
        }
        BillingResult flowResult = bought.isEmpty()
                ? result(BillingResponseCode.USER_CANCELED, "unpaid")
                : result(BillingResponseCode.OK, "");
        listener.onPurchasesUpdated(flowResult, bought.isEmpty() ? null : bought);
        return flowResult;
    }

    /** Nobody confirms a new price here: the flow ends USER_CANCELED. */
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  PriceChangeConfirmationListener confirmationListener) {
        confirmationListener.onPriceChangeConfirmationResult(ready
                ? result(BillingResponseCode.USER_CANCELED, "price change not confirmed")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"));
    }

    /** A consumed purchase leaves the account. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        if (!ready) {
            responseListener.onConsumeResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"),
                    params.getPurchaseToken());
            return;
        }
        Owned owned;
        synchronized (ACCOUNT) {
            owned = ACCOUNT.remove(params.getPurchaseToken());
        }
        responseListener.onConsumeResponse(owned == null
                ? result(BillingResponseCode.ITEM_NOT_OWNED, "unknown purchase token")
                : result(BillingResponseCode.OK, ""), params.getPurchaseToken());
    }

    /** The history holds the purchases of that type the account still owns. */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        if (!ready) {
            responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), null);
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (ACCOUNT) {
            // A consumed purchase is gone from this history, unlike Play Billing's history, which
            // still lists it.
            for (Owned owned : ACCOUNT.values()) {
                if (owned.skuType.equals(skuType)) {
                    records.add(new PurchaseHistoryRecord(owned.purchase.getOriginalJson()));
                }
            }
        }
        responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"));
            return;
        }
        BillingResult ack;
        synchronized (ACCOUNT) {
            Owned owned = ACCOUNT.get(params.getPurchaseToken());
            if (owned == null) {
                ack = result(BillingResponseCode.ITEM_NOT_OWNED, "unknown purchase token");
            } else {
                try {
                    JSONObject json = new JSONObject(owned.purchase.getOriginalJson());
                    json.put("acknowledged", true);
                    owned.purchase = new Purchase(json.toString(), owned.purchase.getSignature());
                    ack = result(BillingResponseCode.OK, "");
                } catch (JSONException e) {
                    ack = result(BillingResponseCode.ERROR, e.getMessage());
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(ack);
    }
}
