package com.lorvidor.vpn.common.billing.MmAmpereUnexpected;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AloneWeightDictionaries_2;
import com.android.billingclient.api.AtopLegibleTranslates_2;
import com.android.billingclient.api.CidEnergyQuaternion;
import com.android.billingclient.api.LastPanningGateways_2;
import com.android.billingclient.api.ListsBiggerIntersects_2;
import com.android.billingclient.api.LoseWriterSmallest;
import com.android.billingclient.api.PsGallonHorizontal_2;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SeedEquallyReversing;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SoundMaskingCompared;
import com.android.billingclient.api.StoreCarrierContinued;
import com.android.billingclient.api.TitleMeasureKilohertz;
import com.android.billingclient.api.YelpQualityClinical;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton. It is also the client's purchase-update listener and forwards updates to
 * the listener given in startConnection.
 */
public class BillingManager implements SoundMaskingCompared {

    private AloneWeightDictionaries_2 billingClient;
    private SoundMaskingCompared purchasesUpdatedListener;
    /**
     * 服务当前是否已连接 Google Play 结算。
     * 未连接时需先连接，再执行结算相关请求。
     */
    private boolean connected;
    /**
     * Counts failed connection attempts in a row. It is reset to 0 on success and after giving up.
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
            // Each call made while disconnected starts its own connection attempt. The task runs
            // only if that attempt succeeds and is dropped if all retries fail.
            connectWithRetry(task);
        }
    }

    /**
     * 连接结算服务，失败时立即重试，最多重试 3 次；仍失败则通知监听方。
     *
     * @param onConnected 成功连接后需要执行的任务，可传 null。
     */
    private void connectWithRetry(final Runnable onConnected) {
        billingClient.StoreCarrierContinued(new ListsBiggerIntersects_2() {
            @Override
            public void LastPanningGateways() {
                // 结算服务已断开，后续需重新连接。
                connected = false;
            }

            @Override
            public void SdItalianRemoving(AtopLegibleTranslates_2 billingResult) {
                // 响应码 0 表示连接成功
                if (billingResult.LastPanningGateways() == 0) {
                    connected = true;
                    retryCount = 0;
                    if (onConnected != null) {
                        onConnected.run();
                    }
                } else {
                    // Up to 3 retries after the first failure, so at most 4 attempts, each started
                    // at once with no delay. retryCount is shared, so attempts running at the same
                    // time draw on one budget.
                    if (retryCount < 3) {
                        retryCount++;
                        connectWithRetry(onConnected);
                    } else {
                        // 达到最大重试次数，将错误信息抛回监听方并重置状态
                        if (purchasesUpdatedListener != null) {
                            // On giving up, the listener gets the failed result with a null
                            // purchase list, and onConnected never runs.
                            purchasesUpdatedListener.AloneWeightDictionaries(billingResult, null);
                        }
                        connected = false;
                        retryCount = 0;
                    }
                }
            }
        });
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class Holder {
        private static final BillingManager INSTANCE = new BillingManager();
    }

    public static BillingManager getInstance() {
        return Holder.INSTANCE;
    }

    public void launchPurchaseFlow(final Activity hostActivity, final SkuDetails skuDetails) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                PsGallonHorizontal_2 purchaseParams = PsGallonHorizontal_2.AtopLegibleTranslates()
                        .ListsBiggerIntersects(skuDetails)
                        .SdItalianRemoving();
                // If the client is missing or the activity is finishing or destroyed, the launch
                // is skipped without any callback.
                if (billingClient != null && hostActivity != null && !hostActivity.isFinishing()
                        && !hostActivity.isDestroyed()) {
                    billingClient.ListsBiggerIntersects(hostActivity, purchaseParams);
                }
            }
        });
    }

    public void startPurchaseFlow(final Activity activity, SkuDetails details,
            final SeedEquallyReversing listener) {
        StoreCarrierContinued purchaseParams = StoreCarrierContinued.LastPanningGateways()
                .LastPanningGateways(details)
                .SdItalianRemoving();

        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.PsGallonHorizontal(activity, purchaseParams, listener);
            }
        });
    }

    public AtopLegibleTranslates_2 checkFeatureSupport(String featureType) {
        // Unlike most methods here, this does not wait for a connection.
        return billingClient.AloneWeightDictionaries(featureType);
    }

    @Override
    public void AloneWeightDictionaries(AtopLegibleTranslates_2 billingResult,
            @Nullable List<Purchase> purchases) {
        // Updates are dropped when startConnection supplied no listener.
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.AloneWeightDictionaries(billingResult, purchases);
        }
    }

    public void consumePurchaseToken(final String purchaseToken, final TitleMeasureKilohertz listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.YelpQualityClinical(purchaseToken, listener);
            }
        });
    }

    public void queryPurchasesAndNotify(final String skuType,
            final SoundMaskingCompared listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                Purchase.LastPanningGateways_2 purchasesResult = billingClient.MmAmpereUnexpected(skuType);
                if (listener != null) {
                    listener.AloneWeightDictionaries(purchasesResult.SdItalianRemoving(),
                            purchasesResult.LastPanningGateways());
                }
            }
        });
    }

    public void consumePurchase(final Purchase purchase,
            final com.android.billingclient.api.MmAmpereUnexpected listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                YelpQualityClinical consumeParams = YelpQualityClinical.LastPanningGateways()
                        .LastPanningGateways(purchase.AtopLegibleTranslates())
                        .SdItalianRemoving();
                billingClient.LastPanningGateways(consumeParams, listener);
            }
        });
    }

    public void querySkuDetails(String subsType, String skuOne, final LoseWriterSmallest listener) {
        List<String> skuList = new ArrayList<String>();
        skuList.add(skuOne);
        // The request always includes "gas1" besides skuOne. It is sent without waiting for a
        // connection.
        skuList.add("gas1");
        CidEnergyQuaternion.SdItalianRemoving params = CidEnergyQuaternion.ColsSoccerChromatic();
        params.LastPanningGateways(skuList).ColsSoccerChromatic(subsType);
        billingClient.SeedEquallyReversing(params.SdItalianRemoving(), listener);
    }

    public void launchUpgradeFlow(final Activity activity, final SkuDetails skuDetail,
            final String sku, final String purToken) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                PsGallonHorizontal_2 params = PsGallonHorizontal_2.AtopLegibleTranslates()
                        .ListsBiggerIntersects(skuDetail)
                        .AloneWeightDictionaries(sku, purToken)
                        .SdItalianRemoving();
                // If the client is missing or the activity is finishing or destroyed, the upgrade
                // is skipped without any callback.
                if (billingClient != null && activity != null && !activity.isFinishing()
                        && !activity.isDestroyed()) {
                    billingClient.ListsBiggerIntersects(activity, params);
                }
            }
        });
    }

    public void startConnection(Context context, final SetupListener listener,
            SoundMaskingCompared purchasesUpdatedListener) {
        // Only the first call builds the client and stores purchasesUpdatedListener. Later calls
        // ignore that argument and reconnect only if not connected.
        if (billingClient == null) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
            billingClient = AloneWeightDictionaries_2.AtopLegibleTranslates(context)
                    .ColsSoccerChromatic(this)
                    .LastPanningGateways()
                    .SdItalianRemoving();
            connectWithRetry(new Runnable() {
                @Override
                public void run() {
                    // listener.onFail is not called on any path here; if all retries fail, the
                    // failure goes to purchasesUpdatedListener instead.
                    listener.onSuccess();
                }
            });
        } else {
            if (!connected) {
                connectWithRetry(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess();
                    }
                });
            } else {
                // Already connected, so success is reported at once on the calling thread.
                listener.onSuccess();
            }
        }
    }

    /**
     * Sends the current purchases of skuType to the startConnection listener, the same way a
     * purchase update is delivered.
     */
    public void refreshPurchases(final String skuType) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                Purchase.LastPanningGateways_2 purchasesResult = billingClient.MmAmpereUnexpected(skuType);
                if (purchasesUpdatedListener != null) {
                    purchasesUpdatedListener.AloneWeightDictionaries(purchasesResult.SdItalianRemoving(),
                            purchasesResult.LastPanningGateways());
                }
            }
        });
    }

    /**
     * Not wrapped in executeWhenConnected. startConnection must have run first, because
     * billingClient stays null until then.
     */
    public void acknowledgePurchase(Purchase purchase,
            final com.android.billingclient.api.ColsSoccerChromatic_2 acknowledgePurchaseResponseListener) {
        LastPanningGateways_2 acknowledgePurchaseParams = LastPanningGateways_2.LastPanningGateways()
                .LastPanningGateways(purchase.AtopLegibleTranslates())
                .SdItalianRemoving();
        billingClient.SdItalianRemoving(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    public interface SetupListener {
        void onSuccess();

        void onFail(String msg);
    }

}
