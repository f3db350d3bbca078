/*
 * Wraps a shared billing manager to run a one-time ("inapp") purchase as a chain of asynchronous
 * steps, plus two stand-alone subscription queries. CidEnergyQuaternion connects and then queries
 * unconsumed purchases. If there are none, it fetches the SKU's details and launches the purchase
 * flow. New purchases reach onPurchasesUpdated, are acknowledged, and then, like restored
 * purchases, are consumed through SwipeSigningRestores. Every step reports through the single
 * listener field, so the steps only advance when that field holds the wrapper built by
 * CidEnergyQuaternion.
 */
package com.lorvidor.vpn.common.billing.YelpQualityClinical;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

public class LanviNix_2 implements PurchasesUpdatedListener {

    private static String TAG = "com.lorvidor.vpn.common.billing.YelpQualityClinical.LanviNix";

    /**
     * Product type handed to every one-time purchase query, detail lookup and refresh here; it
     * matches the billing library's "inapp" SKU type.
     */
    private static final String INAPP_TYPE = "inapp";

    /**
     * The only callback target for every step; connect overwrites it, so on this singleton the
     * most recent CidEnergyQuaternion call receives all later results, and every use checks it for
     * null.
     */
    private com.lorvidor.vpn.common.billing.BillingCallback listener;

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and once, when AtopLegibleTranslates first
     * touches this nested class.
     */
    private static class SingletonHolder{
        private static final LanviNix_2 INSTANCE = new LanviNix_2();
    }
    public static LanviNix_2 AtopLegibleTranslates(){
        return LanviNix_2.SingletonHolder.INSTANCE;
    }



    /**query not consume order**/
    private void queryInappPurchases(){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().queryPurchasesAndNotify(INAPP_TYPE, new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
                int resultCode = billingResult.getResponseCode();
                // 0 is the billing library's OK code; any other code, including a cancelled or
                // unavailable service, becomes a generic error with code -1.
                if(resultCode == 0){
                    if(listener != null){
                        listener.onPurchasesRestored(purchases);
                    }
                }else{
                    if(listener != null){
                        listener.onError("load un consume list failed",-1);
                    }
                }
            }
        });
    }

    /**query sku detail**/
    private void querySkuDetails(final String sku){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().querySkuDetails(INAPP_TYPE, sku, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult queryResult, List<SkuDetails> skuDetailsList) {
                int resultCode = queryResult.getResponseCode();
                // The empty-list test runs before the response-code test, so a failed query that
                // also returns no list is reported as "query list is empty".
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    if (listener != null) {
                        listener.onError("query list is empty",-1);
                    }
                } else if (resultCode == 0) {
                    SkuDetails skuDetail = null;
                    // The loop has no break, so if several entries share the SKU, the last one
                    // wins; no match leads to "query item failed".
                    for(SkuDetails skuDetails:skuDetailsList){
                        if(sku.equals(skuDetails.getSku())){
                            skuDetail = skuDetails;
                        }
                    }
                    if (skuDetail != null) {
                        if (listener != null) {
                            listener.onSkuDetails(skuDetail);
                        }
                    } else {
                        if (listener != null) {
                            listener.onError("query item failed",-1);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onError("query detail failed",-1);
                    }
                }
            }
        });
    }

    /**
     * 启动内购流程
     **/
    private void launchPurchaseFlow(Activity activity, SkuDetails skuDetails){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().launchPurchaseFlow(activity, skuDetails);
    }



    /**
     * Acknowledges the purchase. On OK it reports onPurchaseFailed with 1002, which in the
     * CidEnergyQuaternion chain sends the purchase on to SwipeSigningRestores and then
     * consumption.
     */
    private void subscribe(final Purchase purchase){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().acknowledgePurchase(purchase, new com.android.billingclient.api.AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    if(listener != null){
                        listener.onPurchaseFailed(purchase, 1002);
                    }
                }else {
                    if(listener != null){
                        listener.onError("gp subscribe fail",-1);
                    }
                }
            }
        });
    }


    private void consumePurchase(final Purchase purchase){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().consumePurchase(purchase, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult consumeResult, String purchaseToken) {
                int responseCode = consumeResult.getResponseCode();
                // A successful consume is only surfaced to PurchaseCallbacks listeners; a plain
                // BillingCallback hears nothing on success.
                if (responseCode != 0) {
                    if(listener != null){
                        listener.onError("gp consume fail",-1);
                    }
                } else {
                    if(listener != null && listener instanceof PurchaseCallbacks){
                        ((PurchaseCallbacks)listener).onPurchased(purchase);
                    }
                }
            }
        });
    }

    private void connect(Activity activity,com.lorvidor.vpn.common.billing.BillingCallback listener){
        // Stored before the connection starts so the setup callbacks below already see the new
        // listener.
        this.listener = listener;
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().startConnection(activity,
                new com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.SetupListener(){
            @Override
            public void onSuccess() {
                if(LanviNix_2.this.listener !=null){
                    // A successful setup is signalled through onServiceDisconnected; in the
                    // CidEnergyQuaternion wrapper that call starts the unconsumed-purchase query.
                    LanviNix_2.this.listener.onServiceDisconnected();
                }
            }

            @Override
            public void onFail(String error) {
                if(LanviNix_2.this.listener != null){
                    LanviNix_2.this.listener.onError(error,-1);
                }
            }
        },this);
    }


    /**
     * Independent of the listener field: opens its own connection and asks for "subs" purchases,
     * with the result going straight to subsListener.
     */
    public void AboveRepeatVersions(Context context,final PurchasesUpdatedListener subsListener){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().startConnection(context, new com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.SetupListener() {
            @Override
            public void onSuccess() {
                com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().queryPurchasesAndNotify("subs",subsListener);
            }

            @Override
            public void onFail(String error) {
                // On setup failure subsListener still gets exactly one call, with a freshly built
                // BillingResult and a null list, so callers must handle null.
                subsListener.onPurchasesUpdated(BillingResult.newBuilder().build(),null);
            }
        },this);
    }

    /**实现PurchasesUpdatedListener接口回调**/
    @Override
    public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
        int responseCode = result.getResponseCode();
        // 0, 1 and 7 are the billing library's OK, USER_CANCELED and ITEM_ALREADY_OWNED codes;
        // anything else falls to default.
        switch (responseCode) {
            case 0:
                // OK with a null list is treated as an error, and the message carries the code
                // (0); OK with an empty list gets its own message.
                if(purchases != null){
                    if(purchases.size() ==0){
                        if(listener != null){
                            listener.onError("成功订单为0",-1);
                        }
                    }else{
                        // Each purchase is forwarded separately, so two purchases start two
                        // independent acknowledge-and-consume chains.
                        for (Purchase purchase : purchases) {
                            if(listener != null){
                                listener.onPurchase(purchase);
                            }
                        }
                    }
                }else{
                    if(listener != null){
                        listener.onError("其他错误,错误码："+responseCode,-1);
                    }
                }
                break;
            case 1:
                if(listener != null){
                    listener.onError("user cancelled the purchase flow - skipping",-1);
                }
                break;
            case 7:
                if(listener != null){
                    listener.onError("有未完成订单",-1);
                }
                // Already-owned: the error is reported first, and then only chain listeners
                // trigger a refresh of one-time purchases.
                if(listener != null && listener instanceof PurchaseCallbacks){
                    com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().refreshPurchases(INAPP_TYPE);
                }
                break;
            default:
                String errorMessage = "onPurchasesUpdated() got unknown resultCode: " + responseCode;
                if(listener != null){
                    listener.onError("其他错误,错误码："+responseCode,-1);
                }
                break;
        }
    }

    public void CidEnergyQuaternion(final Activity activity, final String sku,@NonNull final PurchaseCallbacks listener){
        // The anonymous wrapper forwards each event to the caller's listener first, then starts
        // the next step. That order matters: the caller sees an event before the follow-up step
        // can report errors.
        connect(activity, new PurchaseCallbacks() {
            @Override
            public void onServiceDisconnected() {
                listener.onServiceDisconnected();
                //未完成订单
                queryInappPurchases();
            }

            @Override
            public void onPurchaseRejected(Purchase purchase) {
                listener.onPurchaseRejected(purchase);
                //消耗订单
                consumePurchase(purchase);
            }

            @Override
            public void onPurchase(Purchase purchase) {
                listener.onPurchase(purchase);
                //订阅
                subscribe(purchase);
            }

            @Override
            public void onPurchasesRestored(List<Purchase> purchases) {
                listener.onPurchasesRestored(purchases);
                // Example: with no unconsumed items, it fetches details for sku and launches the
                // flow. With one purchased item, it sends that item to consumption and launches no
                // new flow in this call.
                if(purchases == null || purchases.size() == 0){
                    //商品信息
                    querySkuDetails(sku);
                }else{
                    for(Purchase purchase: purchases){
                        LanviNix_2.this.SwipeSigningRestores(purchase);
                    }
                }
            }

            @Override
            public void onSkuDetails(SkuDetails skuDetails) {
                listener.onSkuDetails(skuDetails);
                launchPurchaseFlow(activity,skuDetails);
            }

            @Override
            public void onPurchased(Purchase purchase) {
                listener.onPurchased(purchase);
            }

            @Override
            public void onError(String reason, int code) {
                listener.onError(reason,code);
            }

            @Override
            public void onPurchaseFailed(Purchase purchase, int code) {
                listener.onPurchaseFailed(purchase,code);
                // After an acknowledge succeeds, the purchase is re-checked and, if purchased,
                // consumed.
                LanviNix_2.this.SwipeSigningRestores(purchase);
            }
        });
    }

    /**
     * Opens its own connection and, on success, hands "subs" and historyListener to the manager's
     * consumePurchaseToken. On setup failure nothing is called, so historyListener never hears
     * back.
     */
    public void LoseWriterSmallest(Context context, final PurchaseHistoryResponseListener historyListener){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().startConnection(context, new com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.SetupListener() {
            @Override
            public void onSuccess() {
                com.lorvidor.vpn.common.billing.MmAmpereUnexpected.BillingManager.getInstance().consumePurchaseToken("subs",historyListener);
            }

            @Override
            public void onFail(String error) {
            }
        },this);
    }

    /**
     * A purchase whose state is not 1 is reported as a failure. A purchased one (state 1) goes on
     * to the chain's consume step.
     */
    public void SwipeSigningRestores(final Purchase purchase) {
        // 1: purchased
        if (purchase.getPurchaseState() != 1) {
            // Non-purchased states, such as pending, stop the chain with an error. A purchased
            // item moves on only for PurchaseCallbacks listeners, whose onPurchaseRejected leads
            // to consumePurchase in the CidEnergyQuaternion wrapper.
            if(listener != null){
                listener.onError("order isn't finish,can't consume. ",-1);
            }
        } else if (listener instanceof PurchaseCallbacks) {
            ((PurchaseCallbacks) listener).onPurchaseRejected(purchase);
        }
    }

}
