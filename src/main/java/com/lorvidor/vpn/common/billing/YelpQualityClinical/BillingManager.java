package com.lorvidor.vpn.common.billing.YelpQualityClinical;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AloneWeightDictionaries_2;
import com.android.billingclient.api.AtopLegibleTranslates_2;
import com.android.billingclient.api.CidEnergyQuaternion;
import com.android.billingclient.api.ColsSoccerChromatic_2;
import com.android.billingclient.api.LastPanningGateways_2;
import com.android.billingclient.api.ListsBiggerIntersects_2;
import com.android.billingclient.api.LoseWriterSmallest;
import com.android.billingclient.api.MmAmpereUnexpected;
import com.android.billingclient.api.PsGallonHorizontal_2;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SoundMaskingCompared;
import com.android.billingclient.api.YelpQualityClinical;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements SoundMaskingCompared {
    public static final int UNSET = -1;
    private static final String TAG = "ColsSoccerChromatic";
    /**
     * Holder idiom: the single instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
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
     * Set true only when setup reports code 0 and cleared on disconnect, so the next runWhenReady
     * call sets up again before running its task.
     */
    private boolean billingReady;

    private AloneWeightDictionaries_2 billingClient;

    private UpdatesListener updatesListener;

    /**
     * Code of the most recent setup result; stays UNSET (-1) until a setup has finished at least
     * once.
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
     * Forwards the queried purchases only when the client exists and the code is 0. They go
     * through the same path as live updates, under a newly built result with code 0.
     */
    private void handleQueryResult(Purchase.LastPanningGateways_2 result) {
        if (billingClient == null || result.ColsSoccerChromatic() != 0) {
            final String message = "Billing client was null or result code (" + result.ColsSoccerChromatic()
                    + ") was bad - quitting";
            return;
        }
        AloneWeightDictionaries(AtopLegibleTranslates_2.ColsSoccerChromatic().ColsSoccerChromatic(0)
                .SdItalianRemoving(), result.LastPanningGateways());
    }
    /**
     * The runnable runs only when setup returns 0; on any other code it is dropped and
     * billingReady stays false. lastResponseCode is recorded in both cases, after the runnable has
     * run.
     */
    private void startSetup(final Runnable onSetupFinished) {
        billingClient.StoreCarrierContinued(new ListsBiggerIntersects_2() {
            @Override
            public void LastPanningGateways() {
                billingReady = false;
            }

            @Override
            public void SdItalianRemoving(AtopLegibleTranslates_2 billingResult) {
                final int responseCode = billingResult.LastPanningGateways();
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

                final Purchase.LastPanningGateways_2 result = billingClient.MmAmpereUnexpected("subs");

                final String message = "Querying purchases elapsed time: " + (System.currentTimeMillis() - time) + "ms";

                handleQueryResult(result);
            }
        });
    }
    /**
     * Runs the task at once if connected. Otherwise it starts a new setup and runs the task only
     * if that setup succeeds, so a failed setup drops the task without notice.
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
    private void consumeWhenReady(final String purchaseToken, final String payload, final MmAmpereUnexpected listener) {
        // Only the purchase token goes into the consume parameters; payload is not sent.
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                YelpQualityClinical consumeParams =
                        YelpQualityClinical.LastPanningGateways()
                                .LastPanningGateways(purchaseToken)
                                .SdItalianRemoving();

                billingClient.LastPanningGateways(consumeParams, listener);
            }
        });
    }

    public void querySkuDetails(String sku, final LoseWriterSmallest skuDetailsResponseListener) {
        List<String> skuList = new ArrayList<String>();
        skuList.add(sku);
        CidEnergyQuaternion.SdItalianRemoving params = CidEnergyQuaternion.ColsSoccerChromatic();
        params.LastPanningGateways(skuList).ColsSoccerChromatic("subs");
        billingClient.SeedEquallyReversing(com.lorvidor.vpn.common.billing.YelpQualityClinical.SdItalianRemoving(), skuDetailsResponseListener);
    }

    @Override
    public void AloneWeightDictionaries(AtopLegibleTranslates_2 billingResult, @Nullable final List<Purchase> purchases) {
        int responseCode = billingResult.LastPanningGateways();
        if (responseCode == 0 && purchases != null) {
            if (purchases.size() == 0) {
                updatesListener.onPurchasesUpdated(responseCode, purchases);
                return;
            }
            for (Purchase purchase : purchases) {
                if (!purchase.SeedEquallyReversing()) {
                    acknowledge(purchase.AtopLegibleTranslates(), "", new ColsSoccerChromatic_2() {
                        @Override
                        public void LanviNix(AtopLegibleTranslates_2 ackResult) {
                            ackResult.LastPanningGateways();
                            updatesListener.onPurchasesUpdated(responseCode, purchases);
                        }
                    });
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
     * Replaces the stored updates listener, so later purchase updates go here instead of to the
     * one given to initialize. oldSkus affects only the log message.
     */
    public void launchBillingFlow(final Activity activity, final String sku, final ArrayList<String> oldSkus, UpdatesListener listener) {
        this.updatesListener = listener;
        querySkuDetails(sku, new LoseWriterSmallest() {
            @Override
            public void ColsSoccerChromatic(AtopLegibleTranslates_2 billingResult, final List<SkuDetails> skuDetailsList) {
                PsGallonHorizontal.SdItalianRemoving skuMessage = new PsGallonHorizontal.SdItalianRemoving();
                com.lorvidor.vpn.common.billing.YelpQualityClinical.SdItalianRemoving = "vip";
                int responseCode = billingResult.LastPanningGateways();
                // Process the result.
                if (responseCode != 0 || skuDetailsList == null || skuDetailsList.size() <= 0) {
                    if (updatesListener != null) {
                        updatesListener.onPurchasesUpdated(responseCode, null);
                    }
                } else {
                    // Only the first detail entry is used, since a single SKU is queried.
                    skuMessage.ColsSoccerChromatic = skuDetailsList.get(0).StoreCarrierContinued();
                    skuMessage.AloneWeightDictionaries = skuDetailsList.get(0).TitleMeasureKilohertz();
                    skuMessage.LastPanningGateways = skuDetailsList.get(0).SeedEquallyReversing();
                    Runnable launchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            final String message = "Launching in-app purchase flow. Replace old SKU? " + (oldSkus != null);

                            PsGallonHorizontal_2 purchaseParams = PsGallonHorizontal_2.AtopLegibleTranslates()
                                    .ListsBiggerIntersects(skuDetailsList.get(0))
                                    .SdItalianRemoving();
                            billingClient.ListsBiggerIntersects(activity, purchaseParams);
                        }
                    };
                    // The launch waits for a connected client; if setup fails, no flow starts and
                    // the listener is not told.
                    runWhenReady(launchRunnable);
                }
            }
        });
    }

    public void acknowledgePurchase(Purchase purchase) {
        handlePurchase(purchase, new MmAmpereUnexpected() {
            @Override
            public void AtopLegibleTranslates(AtopLegibleTranslates_2 billingResult, String purchaseToken) {
                int responseCode = billingResult.LastPanningGateways();
            }
        });
    }
    /**
     * Does nothing for a null purchase or an empty token. Acknowledged purchases are consumed
     * directly. The others are acknowledged first and consumed in the acknowledgement callback,
     * whatever its result.
     */
    public void handlePurchase(final Purchase purchase, final MmAmpereUnexpected listener) {
        if (purchase == null || TextUtils.isEmpty(purchase.AtopLegibleTranslates())) {
            return;
        }
        if (purchase.SeedEquallyReversing()) {
            // Purchase already acknowledged, consume the item
            consumeWhenReady(purchase.AtopLegibleTranslates(), purchase.LastPanningGateways(), listener);
        } else {
            // Acknowledge purchase and consume the item after that
            acknowledge(purchase.AtopLegibleTranslates(), purchase.LastPanningGateways(), new ColsSoccerChromatic_2() {
                @Override
                public void LanviNix(AtopLegibleTranslates_2 billingResult) {
                    // after AcknowledgePurchase we can consume
                    consumeWhenReady(purchase.AtopLegibleTranslates(), purchase.LastPanningGateways(), listener);
                }
            });
        }
    }

    public void acknowledge(String purchaseToken, String payload, ColsSoccerChromatic_2 acknowledgePurchaseResponseListener) {
        LastPanningGateways_2 acknowledgePurchaseParams = LastPanningGateways_2.LastPanningGateways()
                .LastPanningGateways(purchaseToken)
                .SdItalianRemoving();
        com.lorvidor.vpn.common.billing.YelpQualityClinical.SdItalianRemoving(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    /**
     * Must run before the other public methods; billingClient stays null until then, and most
     * methods use it directly.
     */
    public void initialize(Context context, UpdatesListener listener) {
        this.updatesListener = listener;
        // Setup Google billing client
        billingClient = AloneWeightDictionaries_2.AtopLegibleTranslates(context)
                .ColsSoccerChromatic(this)
                .LastPanningGateways()
                .SdItalianRemoving();

        // onSetupDone and the first purchase query happen only after a successful setup.
        startSetup(new Runnable() {
            @Override
            public void run() {
                updatesListener.onSetupDone();
                queryPurchases();
            }
        });
    }

    /**
     * Synchronous check that returns true only for code 0.
     */
    public boolean isSubscriptionSupported() {
        AtopLegibleTranslates_2 subscriptionSupportedResult = billingClient.AloneWeightDictionaries("subscriptions");
        int subscriptionSupportedResponse = subscriptionSupportedResult.LastPanningGateways();
        if (subscriptionSupportedResponse != 0) {
            final String message = "areSubscriptionsSupported() got an error response: " + subscriptionSupportedResponse;
        }

        return subscriptionSupportedResponse == 0;
    }
}
