package com.lorvidor.vpn.common.billing.YelpQualityClinical;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.android.billingclient.api.AtopLegibleTranslates_2;
import com.android.billingclient.api.LoseWriterSmallest;
import com.android.billingclient.api.MmAmpereUnexpected;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SoundMaskingCompared;
import com.android.billingclient.api.TitleMeasureKilohertz;

import java.util.List;

/**
 * Singleton billing helper that is also the purchases-updated listener for every connection it
 * opens. It keeps a single listener, and each call to connect replaces it.
 */
public class LanviNix_2 implements SoundMaskingCompared {

    private static String TAG = "com.lorvidor.vpn.common.billing.YelpQualityClinical.LanviNix";

    private static final String INAPP_TYPE = "inapp";

    private com.lorvidor.vpn.common.billing.LanviNix_2 listener;

    /**
     * Holder idiom: the instance is created on the first call to AtopLegibleTranslates, and class
     * initialisation makes this thread-safe.
     */
    private static class SingletonHolder{
        private static final LanviNix_2 INSTANCE = new LanviNix_2();
    }
    public static LanviNix_2 AtopLegibleTranslates(){
        return LanviNix_2.SingletonHolder.INSTANCE;
    }



    /**query not consume order**/
    private void queryInappPurchases(){
        // Result code 0 hands the list to the listener as-is, and the list may be null. The
        // CidEnergyQuaternion wrapper treats null like empty.
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().DiscRotorsDesignated(INAPP_TYPE, new SoundMaskingCompared() {
            @Override
            public void AloneWeightDictionaries(AtopLegibleTranslates_2 billingResult, @Nullable List<Purchase> purchases) {
                int resultCode = billingResult.LastPanningGateways();
                if(resultCode == 0){
                    if(listener != null){
                        listener.ListsBiggerIntersects(purchases);
                    }
                }else{
                    if(listener != null){
                        listener.SdItalianRemoving("load un consume list failed",-1);
                    }
                }
            }
        });
    }

    /**query sku detail**/
    private void querySkuDetails(final String sku){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().PaperUndoingInsertion(INAPP_TYPE, sku, new LoseWriterSmallest() {
            @Override
            public void ColsSoccerChromatic(AtopLegibleTranslates_2 queryResult, List<SkuDetails> skuDetailsList) {
                int resultCode = queryResult.LastPanningGateways();
                // Emptiness is checked before the result code, so an empty list is reported as
                // "query list is empty" whatever the code was.
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    if (listener != null) {
                        listener.SdItalianRemoving("query list is empty",-1);
                    }
                } else if (resultCode == 0) {
                    SkuDetails skuDetail = null;
                    // The loop does not break, so if several details match the sku the last one
                    // wins.
                    for(SkuDetails skuDetails:skuDetailsList){
                        if(sku.equals(skuDetails.SoundMaskingCompared())){
                            skuDetail = skuDetails;
                        }
                    }
                    if (skuDetail != null) {
                        if (listener != null) {
                            listener.ColsSoccerChromatic(skuDetail);
                        }
                    } else {
                        if (listener != null) {
                            listener.SdItalianRemoving("query item failed",-1);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.SdItalianRemoving("query detail failed",-1);
                    }
                }
            }
        });
    }

    /**
     * 启动内购流程
     **/
    private void launchPurchaseFlow(Activity activity, SkuDetails skuDetails){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().AboveRepeatVersions(activity, skuDetails);
    }



    private void subscribe(final Purchase purchase){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().YelpQualityClinical(purchase, new com.android.billingclient.api.ColsSoccerChromatic_2() {
            @Override
            public void LanviNix(AtopLegibleTranslates_2 billingResult) {
                // On success the purchase is passed on with the fixed code 1002. The
                // CidEnergyQuaternion wrapper then runs SwipeSigningRestores on it.
                if (billingResult.LastPanningGateways() == 0) {
                    if(listener != null){
                        listener.LanviNix(purchase, 1002);
                    }
                }else {
                    if(listener != null){
                        listener.SdItalianRemoving("gp subscribe fail",-1);
                    }
                }
            }
        });
    }


    private void consumePurchase(final Purchase purchase){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().MmAmpereUnexpected(purchase, new MmAmpereUnexpected() {
            @Override
            public void AtopLegibleTranslates(AtopLegibleTranslates_2 consumeResult, String purchaseToken) {
                int responseCode = consumeResult.LastPanningGateways();
                if (responseCode != 0) {
                    if(listener != null){
                        listener.SdItalianRemoving("gp consume fail",-1);
                    }
                } else {
                    // Consume success is reported only to AloneWeightDictionaries_2 listeners.
                    // Other listeners get no callback on success.
                    if(listener != null && listener instanceof AloneWeightDictionaries_2){
                        ((AloneWeightDictionaries_2)listener).PsGallonHorizontal(purchase);
                    }
                }
            }
        });
    }

    /**
     * The listener is stored before connecting, so purchase updates delivered to this object from
     * then on go to the new listener, even those from an earlier flow.
     */
    private void connect(Activity activity,com.lorvidor.vpn.common.billing.LanviNix_2 listener){
        this.listener = listener;
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().TitleMeasureKilohertz(activity,
                new com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.YelpQualityClinical(){
            @Override
            public void SdItalianRemoving() {
                if(LanviNix_2.this.listener !=null){
                    LanviNix_2.this.listener.AloneWeightDictionaries();
                }
            }

            @Override
            public void onFail(String error) {
                if(LanviNix_2.this.listener != null){
                    LanviNix_2.this.listener.SdItalianRemoving(error,-1);
                }
            }
        },this);
    }


    /**
     * Passing this as the updates listener means purchase updates during this connection go to
     * whatever listener field is currently set.
     */
    public void AboveRepeatVersions(Context context,final SoundMaskingCompared subsListener){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().TitleMeasureKilohertz(context, new com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.YelpQualityClinical() {
            @Override
            public void SdItalianRemoving() {
                com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().DiscRotorsDesignated("subs",subsListener);
            }

            @Override
            public void onFail(String error) {
                // On connection failure subsListener receives a null purchase list, so it must
                // handle null. It is also called without a null check.
                subsListener.AloneWeightDictionaries(AtopLegibleTranslates_2.ColsSoccerChromatic().SdItalianRemoving(),null);
            }
        },this);
    }

    /**实现PurchasesUpdatedListener接口回调**/
    @Override
    public void AloneWeightDictionaries(AtopLegibleTranslates_2 result, @Nullable List<Purchase> purchases) {
        int responseCode = result.LastPanningGateways();
        switch (responseCode) {
            case 0:
                // Code 0 with a null list is reported as an error carrying code 0. Code 0 with an
                // empty list gets its own message.
                if(purchases != null){
                    if(purchases.size() ==0){
                        if(listener != null){
                            listener.SdItalianRemoving("成功订单为0",-1);
                        }
                    }else{
                        // Each purchase is passed on separately. In the CidEnergyQuaternion flow,
                        // each one triggers its own subscribe call.
                        for (Purchase purchase : purchases) {
                            if(listener != null){
                                listener.LastPanningGateways(purchase);
                            }
                        }
                    }
                }else{
                    if(listener != null){
                        listener.SdItalianRemoving("其他错误,错误码："+responseCode,-1);
                    }
                }
                break;
            case 1:
                if(listener != null){
                    listener.SdItalianRemoving("user cancelled the purchase flow - skipping",-1);
                }
                break;
            case 7:
                if(listener != null){
                    listener.SdItalianRemoving("有未完成订单",-1);
                }
                // On code 7 the failure is reported first. Only for AloneWeightDictionaries_2
                // listeners is WhileEpilogRecovered then run for inapp items.
                if(listener != null && listener instanceof AloneWeightDictionaries_2){
                    com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().WhileEpilogRecovered(INAPP_TYPE);
                }
                break;
            default:
                String errorMessage = "onPurchasesUpdated() got unknown resultCode: " + responseCode;
                if(listener != null){
                    listener.SdItalianRemoving("其他错误,错误码："+responseCode,-1);
                }
                break;
        }
    }

    /**
     * Chained flow: on connect, unconsumed inapp purchases are queried. If there are none, sku
     * details are queried and the purchase flow is launched. Updated purchases are then subscribed
     * and checked. Each step calls the caller's listener first, which is never null-checked.
     */
    public void CidEnergyQuaternion(final Activity activity, final String sku,@NonNull final AloneWeightDictionaries_2 listener){
        connect(activity, new AloneWeightDictionaries_2() {
            @Override
            public void AloneWeightDictionaries() {
                listener.AloneWeightDictionaries();
                //未完成订单
                queryInappPurchases();
            }

            @Override
            public void AtopLegibleTranslates(Purchase purchase) {
                listener.AtopLegibleTranslates(purchase);
                //消耗订单
                consumePurchase(purchase);
            }

            @Override
            public void LastPanningGateways(Purchase purchase) {
                listener.LastPanningGateways(purchase);
                //订阅
                subscribe(purchase);
            }

            @Override
            public void ListsBiggerIntersects(List<Purchase> purchases) {
                listener.ListsBiggerIntersects(purchases);
                // A null or empty list starts a new purchase. Existing purchases are only checked,
                // and no new purchase flow is launched for them.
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
            public void ColsSoccerChromatic(SkuDetails skuDetails) {
                listener.ColsSoccerChromatic(skuDetails);
                launchPurchaseFlow(activity,skuDetails);
            }

            @Override
            public void PsGallonHorizontal(Purchase purchase) {
                listener.PsGallonHorizontal(purchase);
            }

            @Override
            public void SdItalianRemoving(String reason, int code) {
                listener.SdItalianRemoving(reason,code);
            }

            @Override
            public void LanviNix(Purchase purchase, int code) {
                listener.LanviNix(purchase,code);
                LanviNix_2.this.SwipeSigningRestores(purchase);
            }
        });
    }

    public void LoseWriterSmallest(Context context, final TitleMeasureKilohertz historyListener){
        com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().TitleMeasureKilohertz(context, new com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.YelpQualityClinical() {
            @Override
            public void SdItalianRemoving() {
                com.lorvidor.vpn.common.billing.MmAmpereUnexpected.ColsSoccerChromatic_2.StoreCarrierContinued().BayerPolicyCoordinator("subs",historyListener);
            }

            @Override
            public void onFail(String error) {
            }
        },this);
    }

    /**
     * Only a purchase whose state is not 1 produces a callback here, as a failure. State 1 passes
     * silently.
     */
    public void SwipeSigningRestores(final Purchase purchase) {
        // 1: purchased
        if (purchase.ListsBiggerIntersects() != 1) {
            if(listener != null){
                listener.SdItalianRemoving("order isn't finish,can't consume. ",-1);
            }
        }
    }

}
