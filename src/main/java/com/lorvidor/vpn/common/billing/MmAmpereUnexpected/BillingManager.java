/*
 * Wraps one shared Google Play BillingClient in a lazily created singleton and sends every
 * purchase update to a single stored listener. startConnection must run first: it builds the
 * client, registers this object as the client's update listener and connects. Most request methods
 * go through executeWhenConnected, which runs the request at once when the connected flag is set,
 * and otherwise reconnects with up to three retries before running it. The connected and
 * retryCount fields are shared by all these calls. Setup that fails after every retry is reported
 * to the stored listener as a purchase update with a null list.
 */
package com.lorvidor.vpn.common.billing.MmAmpereUnexpected;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.ConsumeParams;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Null until the first startConnection call; checkFeatureSupport, querySkuDetails and
     * acknowledgePurchase use it directly, so they need that call first.
     */
    private BillingClient billingClient;
    /**
     * Receives both Play purchase updates and setup failures; it is set only by the first
     * startConnection, so listeners passed on later calls are not stored.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener;
    /**
     * 服务当前是否已连接 Google Play 结算。
     * 未连接时需先连接，再执行结算相关请求。
     */
    private boolean connected;
    /**
     * Failed setup attempts since the last success or give-up; both of those reset it to 0.
     */
    private int retryCount = 0;

    /**
     * 在确保结算服务已连接的前提下，执行待办任务。
     * <p>
     * 逻辑：
     * <ul>
     *     <li>如果当前已标记 {@link #connected} 为 true，则直接执行任务；</li>
     *     <li>否则触发一次连接重试，在连接成功后再执行任务。</li>
     * </ul>
     */
    private void executeWhenConnected(Runnable task) {
        if (connected) {
            task.run();
        } else {
            connectWithRetry(task);
        }
    }

    /**
     * 连接结算服务，失败时立即重试，最多重试 3 次；仍失败则通知监听方。
     *
     * @param onConnected 成功连接后需要执行的任务，可传 null。
     */
    private void connectWithRetry(final Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            // Clearing the flag makes the next executeWhenConnected open a new connection before
            // it runs its task.
            @Override
            public void onBillingServiceDisconnected() {
                // 结算服务已断开，后续需重新连接。
                connected = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // 响应码 0 表示连接成功
                if (billingResult.getResponseCode() == 0) {
                    connected = true;
                    retryCount = 0;
                    if (onConnected != null) {
                        onConnected.run();
                    }
                } else {
                    // Example: the first attempt fails with the count at 0, so the count becomes 1
                    // and a retry starts at once; after the fourth failed attempt the count is 3
                    // and the failure is reported. That makes one first try plus three retries.
                    if (retryCount < 3) {
                        retryCount++;
                        connectWithRetry(onConnected);
                    } else {
                        // 达到最大重试次数，将错误信息抛回监听方并重置状态
                        if (purchasesUpdatedListener != null) {
                            // The purchase list is null here, so the listener must handle null;
                            // the pending task is not run.
                            purchasesUpdatedListener.onPurchasesUpdated(billingResult, null);
                        }
                        connected = false;
                        retryCount = 0;
                    }
                }
            }
        });
    }

    private static class Holder {
        /**
         * Built once, when getInstance first loads Holder.
         */
        private static final BillingManager INSTANCE = new BillingManager();
    }

    public static BillingManager getInstance() {
        return Holder.INSTANCE;
    }

    public void launchPurchaseFlow(final Activity hostActivity, final SkuDetails skuDetails) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build();
                // The connection may finish after the activity has gone, so the flow starts only
                // for an activity that is neither finishing nor destroyed; otherwise the request
                // is dropped.
                if (billingClient != null && hostActivity != null && !hostActivity.isFinishing()
                        && !hostActivity.isDestroyed()) {
                    billingClient.launchBillingFlow(hostActivity, purchaseParams);
                }
            }
        });
    }

    public void startPurchaseFlow(final Activity activity, SkuDetails details,
            final PriceChangeConfirmationListener listener) {
        // Params are built before connecting; the result of the price change confirmation flow
        // goes to the given listener.
        PriceChangeFlowParams purchaseParams = PriceChangeFlowParams.newBuilder()
                .setSkuDetails(details)
                .build();

        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.launchPriceChangeConfirmationFlow(activity, purchaseParams, listener);
            }
        });
    }

    public BillingResult checkFeatureSupport(String featureType) {
        // Synchronous, and it does not wait for the connected flag.
        return billingClient.isFeatureSupported(featureType);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
            @Nullable List<Purchase> purchases) {
        // Called by the billing client with new purchases; they are forwarded unchanged, and
        // nothing happens if no listener was stored.
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchases);
        }
    }

    public void consumePurchaseToken(final String purchaseToken, final PurchaseHistoryResponseListener listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // Starts an asynchronous purchase history query with the given string, answered on
                // listener once connected.
                billingClient.queryPurchaseHistoryAsync(purchaseToken, listener);
            }
        });
    }

    public void queryPurchasesAndNotify(final String skuType,
            final PurchasesUpdatedListener listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // queryPurchases answers synchronously from the client; the result goes to the
                // caller's listener, not the stored one.
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(skuType);
                if (listener != null) {
                    listener.onPurchasesUpdated(purchasesResult.getBillingResult(),
                            purchasesResult.getPurchasesList());
                }
            }
        });
    }

    public void consumePurchase(final Purchase purchase,
            final com.android.billingclient.api.ConsumeResponseListener listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // The purchase's token picks what to consume; consumeAsync reports the outcome to
                // listener.
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.consumeAsync(consumeParams, listener);
            }
        });
    }

    public void querySkuDetails(String subsType, String skuOne, final SkuDetailsResponseListener listener) {
        List<String> skuList = new ArrayList<String>();
        skuList.add(skuOne);
        // Each request also asks for the fixed SKU "gas1", so listener may get details for two
        // items.
        skuList.add("gas1");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(subsType);
        // Sent without waiting for the connected flag, so startConnection must already have built
        // billingClient.
        billingClient.querySkuDetailsAsync(params.build(), listener);
    }

    public void launchUpgradeFlow(final Activity activity, final SkuDetails skuDetail,
            final String sku, final String purToken) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // setOldSku links the new purchase to the old SKU and its purchase token so Play
                // treats it as a replacement of that subscription.
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetail)
                        .setOldSku(sku, purToken)
                        .build();
                if (billingClient != null && activity != null && !activity.isFinishing()
                        && !activity.isDestroyed()) {
                    billingClient.launchBillingFlow(activity, params);
                }
            }
        });
    }

    public void startConnection(Context context, final SetupListener listener,
            PurchasesUpdatedListener purchasesUpdatedListener) {
        // The first call builds the client with pending purchases enabled and this object as its
        // update listener, then connects.
        if (billingClient == null) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
            billingClient = BillingClient.newBuilder(context)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
            connectWithRetry(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        } else {
            // Later calls reuse the client: they reconnect when the flag is clear and otherwise
            // report success at once.
            if (!connected) {
                connectWithRetry(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess();
                    }
                });
            } else {
                listener.onSuccess();
            }
        }
    }

    public void refreshPurchases(final String skuType) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // Same query as queryPurchasesAndNotify, but the result goes to the stored
                // listener, the path Play's own updates take.
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(skuType);
                if (purchasesUpdatedListener != null) {
                    purchasesUpdatedListener.onPurchasesUpdated(purchasesResult.getBillingResult(),
                            purchasesResult.getPurchasesList());
                }
            }
        });
    }

    public void acknowledgePurchase(Purchase purchase,
            final com.android.billingclient.api.AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener) {
        // Runs directly on billingClient without waiting for the connected flag.
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    public interface SetupListener {
        void onSuccess();

        void onFail(String msg);
    }

}
