/*
 * Wraps the Play Billing client in a singleton that handles subscription purchases. It is created
 * on first use. initialize must run first: it builds the client with this object as purchase
 * listener, connects, and then reports setup and queries existing subscriptions. Later work passes
 * through runWhenReady, which runs it at once when connected, or opens a fresh connection and runs
 * it after a successful setup. Results from both the purchase flow and the query reach
 * onPurchasesUpdated. That method acknowledges an unacknowledged purchase before handing the list
 * to the one shared UpdatesListener.
 */
package com.lorvidor.vpn.common.billing.YelpQualityClinical;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ConsumeParams;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Value lastResponseCode holds until the first setup attempt reports back.
     */
    public static final int UNSET = -1;
    private static final String TAG = "ColsSoccerChromatic";
    /**
     * The nested holder builds INSTANCE on the first getInstance call, and JVM class
     * initialization makes that happen once even with concurrent callers.
     */
    private static class Holder {
        private static final BillingManager INSTANCE = new BillingManager();
    }
    /**
     * Listener to the updates that happen when purchases list was updated or the setup was done
     */
    public interface UpdatesListener {
        void onPurchasesUpdated(int resultCode, List<Purchase> purchases);
        void onSetupDone();
    }
    public interface ResponseListener {
        void onSuccess();
        void onResult(int resultCode);
        void onError(int resultCode);
        void onAcknowledge(int resultCode, String purchaseToken, Placeholder placeholder);
    }
    public interface Action {
        void perform();
    }

    public interface ResultHandler {
        void onSuccess(int resultCode, Placeholder placeholder);
        void onFailure();
        void onCode(int resultCode);//response result code
    }

    public interface TokenCallback {
        void onToken(String purchaseToken, String payload, ResponseListener listener);
    }


    /**
     * Set true only by a setup that returns code 0, and set false when the service disconnects;
     * runWhenReady reads it to choose between running now and reconnecting.
     */
    private boolean billingReady;

    private BillingClient billingClient;

    /**
     * One listener shared by every caller; initialize and launchBillingFlow both replace it, and
     * onPurchasesUpdated calls it without a null check, so one of them must have run first.
     */
    private UpdatesListener updatesListener;

    /**
     * Overwritten by every finished setup, whether it succeeded or failed.
     */
    private int lastResponseCode = UNSET;

    public int getLastResponseCode() {
        return lastResponseCode;
    }

    private BillingManager() {

    }

    public static BillingManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Only a code-0 query with a built client goes on, re-wrapped as a code-0 BillingResult, so
     * queried purchases take the same acknowledge path as new ones; anything else is dropped
     * without notifying the listener.
     */
    private void handleQueryResult(Purchase.PurchasesResult result) {
        if (billingClient == null || result.getResponseCode() != 0) {
            final String message = "Billing client was null or result code (" + result.getResponseCode()
                    + ") was bad - quitting";
            return;
        }
        onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0)
                .build(), result.getPurchasesList());
    }
    /**
     * Each call opens a new connection. The callback runs only on code 0, so a failed setup drops
     * the queued work silently but still records the code in lastResponseCode.
     */
    private void startSetup(final Runnable onSetupFinished) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                billingReady = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                final int responseCode = billingResult.getResponseCode();
                final String message = "Setup finished. Response code: " + responseCode;

                if (responseCode == 0) {
                    billingReady = true;
                    if (onSetupFinished != null) {
                        onSetupFinished.run();
                    }
                }
                lastResponseCode = responseCode;
            }

        });
    }

    private void queryPurchases() {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                final long time = System.currentTimeMillis();

                // Synchronous lookup limited to the "subs" type, so in-app items are never
                // reported here.
                final Purchase.PurchasesResult result = billingClient.queryPurchases("subs");

                final String message = "Querying purchases elapsed time: " + (System.currentTimeMillis() - time) + "ms";

                handleQueryResult(result);
            }
        });
    }
    /**
     * Example: while disconnected, consumeWhenReady hands its runnable to startSetup; if setup
     * returns 0 the consume runs, and if it returns 3 it never runs and no caller hears of it.
     */
    private void runWhenReady(Runnable runnable) {
        if (billingReady) {
            runnable.run();
        } else {
            startSetup(runnable);
        }
    }

    /**
     * Consume the purchase and notify the listener in the end
     * @param purchaseToken the consuming purchase token
     * @param payload the purchase payload
     * @param listener notified when the purchase was consumed
     */
    private void consumeWhenReady(final String purchaseToken, final String payload, final ConsumeResponseListener listener) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchaseToken)
                                .build();

                billingClient.consumeAsync(consumeParams, listener);
            }
        });
    }

    /**
     * Calls the client directly rather than through runWhenReady, so initialize must have built
     * billingClient; the details arrive only through the given listener.
     */
    public void querySkuDetails(String sku, final SkuDetailsResponseListener skuDetailsResponseListener) {
        List<String> skuList = new ArrayList<String>();
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("subs");
        billingClient.querySkuDetailsAsync(params.build(), skuDetailsResponseListener);
    }

    /**
     * Example: for code 0 with [A acknowledged, B not], the loop skips A, acknowledges B and
     * returns, and the listener gets the full list once that acknowledgement answers. An empty
     * list is reported at once. A null list or a non-zero code reaches no listener.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable final List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && purchases != null) {
            if (purchases.size() == 0) {
                updatesListener.onPurchasesUpdated(responseCode, purchases);
                return;
            }
            for (Purchase purchase : purchases) {
                if (!purchase.isAcknowledged()) {
                    acknowledge(purchase.getPurchaseToken(), "", new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult ackResult) {
                            ackResult.getResponseCode();
                            // Runs whatever the acknowledgement returned, with the original code
                            // and the whole list.
                            updatesListener.onPurchasesUpdated(responseCode, purchases);
                        }
                    });
                    // Stops after the first unacknowledged purchase, so each update triggers at
                    // most one acknowledgement and one listener call; later unacknowledged
                    // purchases wait for another update.
                    return;
                }
            }
            updatesListener.onPurchasesUpdated(responseCode, purchases);
        } else if (responseCode != 1) {
            // Handle any other error codes.
            final String message = "onPurchasesUpdated() got unknown resultCode: " + responseCode;
        }
    }

    /**
     * Sets the shared listener, looks up the SKU's subscription details, and launches the flow
     * with the first result; the purchase outcome comes back later through onPurchasesUpdated.
     */
    public void launchBillingFlow(final Activity activity, final String sku, final ArrayList<String> oldSkus, UpdatesListener listener) {
        this.updatesListener = listener;
        querySkuDetails(sku, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                PsGallonHorizontal.SdItalianRemoving skuMessage = new PsGallonHorizontal.SdItalianRemoving();
                skuMessage.SdItalianRemoving = "vip";
                int responseCode = billingResult.getResponseCode();
                // Process the result.
                if (responseCode != 0 || skuDetailsList == null || skuDetailsList.size() <= 0) {
                    if (updatesListener != null) {
                        updatesListener.onPurchasesUpdated(responseCode, null);
                    }
                } else {
                    skuMessage.ColsSoccerChromatic = skuDetailsList.get(0).getPrice();
                    skuMessage.AloneWeightDictionaries = skuDetailsList.get(0).getPriceCurrencyCode();
                    skuMessage.LastPanningGateways = skuDetailsList.get(0).getPriceAmountMicros();
                    Runnable launchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            final String message = "Launching in-app purchase flow. Replace old SKU? " + (oldSkus != null);

                            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetailsList.get(0))
                                    .build();
                            billingClient.launchBillingFlow(activity, purchaseParams);
                        }
                    };
                    // Launching through runWhenReady reconnects first if the connection was lost
                    // after the details lookup.
                    runWhenReady(launchRunnable);
                }
            }
        });
    }

    /**
     * This goes through handlePurchase, so the purchase is consumed as well as acknowledged; the
     * consume response code is read and discarded.
     */
    public void acknowledgePurchase(Purchase purchase) {
        handlePurchase(purchase, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }
    /**
     * A null purchase or an empty token returns without calling the listener. An unacknowledged
     * purchase is acknowledged first, and the consume follows in that callback whatever code the
     * acknowledgement returned.
     */
    public void handlePurchase(final Purchase purchase, final ConsumeResponseListener listener) {
        if (purchase == null || TextUtils.isEmpty(purchase.getPurchaseToken())) {
            return;
        }
        if (purchase.isAcknowledged()) {
            // Purchase already acknowledged, consume the item
            consumeWhenReady(purchase.getPurchaseToken(), purchase.getDeveloperPayload(), listener);
        } else {
            // Acknowledge purchase and consume the item after that
            acknowledge(purchase.getPurchaseToken(), purchase.getDeveloperPayload(), new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    // after AcknowledgePurchase we can consume
                    consumeWhenReady(purchase.getPurchaseToken(), purchase.getDeveloperPayload(), listener);
                }
            });
        }
    }

    /**
     * Calls the client directly, not through runWhenReady, so it needs a built and connected
     * client; the result arrives only through the listener.
     */
    public void acknowledge(String purchaseToken, String payload, AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    /**
     * Must be called before any other method, because every other method uses billingClient. The
     * library requires enablePendingPurchases before build; once setup succeeds, onSetupDone fires
     * and then the subscription query runs.
     */
    public void initialize(Context context, UpdatesListener listener) {
        this.updatesListener = listener;
        // Setup Google billing client
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        startSetup(new Runnable() {
            @Override
            public void run() {
                updatesListener.onSetupDone();
                queryPurchases();
            }
        });
    }

    /**
     * Returns true only when the "subscriptions" feature check returns code 0; it needs the client
     * built by initialize.
     */
    public boolean isSubscriptionSupported() {
        BillingResult subscriptionSupportedResult = billingClient.isFeatureSupported("subscriptions");
        int subscriptionSupportedResponse = subscriptionSupportedResult.getResponseCode();
        if (subscriptionSupportedResponse != 0) {
            final String message = "areSubscriptionsSupported() got an error response: " + subscriptionSupportedResponse;
        }

        return subscriptionSupportedResponse == 0;
    }
}
