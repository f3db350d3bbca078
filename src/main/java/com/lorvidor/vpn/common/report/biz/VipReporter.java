/*
 * Reports the VIP subscription funnel. Most methods log "ud_vip_subscribe_detail" with a
 * vip_action number for the step: 1 opening the detail screen, 5 detail click, 2 click, 3 purchase
 * click, 4 click error and 6 general error. reportPurchase instead logs "ud_vip_subscribe" and
 * forwards the rounded price to AdjustEvents and FacebookEvents. Every event includes the shared
 * static openSource, so callers must set it first. The two error methods build their Bundle inside
 * an HttpsTester callback, which adds network and VPN state.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter;
import com.lorvidor.vpn.common.StoreCarrierContinued.FacebookEvents;
import com.lorvidor.vpn.common.StoreCarrierContinued.AdjustEvents;

import java.math.BigDecimal;

public class VipReporter {

    /**
     * 来源
     */
    public static String openSource = "";

    /**
     * Both timestamps start at 0, so the first call of each kind always passes its one-minute
     * check. They are kept separately, so purchase clicks and purchases are throttled
     * independently.
     */
    private static long lastPurchaseClickReportTime;
    private static long lastPurchaseReportTime;


    public static void reportOpenVipDetail(Context context) {
        Bundle b = new Bundle();
        b.putInt("vip_action", 1);
        b.putString("open_source", openSource);
        AnalyticsReporter.logEvent(context, "ud_vip_subscribe_detail", b);
        // Besides the analytics event, the display is forwarded to AdjustEvents with the same
        // openSource.
        AdjustEvents.trackShowEvent(openSource);
    }

    public static void reportClickDetail(Context context, String vipSkuId) {
        Bundle b = new Bundle();
        b.putInt("vip_action", 5);
        b.putString("vip_sku_id", vipSkuId);
        b.putString("open_source", openSource);
        AnalyticsReporter.logEvent(context, "ud_vip_subscribe_detail", b);
    }

    public static void reportClick(Context context, String vipSkuId) {
        Bundle b = new Bundle();
        b.putInt("vip_action", 2);
        b.putString("vip_sku_id", vipSkuId);
        b.putString("open_source", openSource);
        AnalyticsReporter.logEvent(context, "ud_vip_subscribe_detail", b);
        AdjustEvents.trackClickEvent(vipSkuId, openSource);
    }

    public static void reportPurchaseClick(Context context, String vipSkuId, double price, String currency, String orderId, String originStr) {
        // Example: last report at 1,000,000 ms and a new call at 1,030,000 ms gives 30,000 <
        // 60,000, so the call is dropped. The timestamp is updated only after a call passes, so
        // dropped calls do not extend the window.
        if (System.currentTimeMillis() - lastPurchaseClickReportTime < 60 * 1000) {
            // 一分钟内的重复上报直接忽略
            return;
        }
        // Rounds to two decimals, half up, before reporting; for example 9.999 becomes 10.0 and
        // 1.234 becomes 1.23.
        BigDecimal p1 = new BigDecimal(price);
        p1 = p1.setScale(2, BigDecimal.ROUND_HALF_UP);
        price = p1.doubleValue();
        // The timestamp is set before logging, so the window starts even if logging later fails.
        lastPurchaseClickReportTime = System.currentTimeMillis();
        Bundle b = new Bundle();
        b.putInt("vip_action", 3);
        b.putString("vip_sku_id", vipSkuId);
        b.putString("open_source", openSource);
        b.putDouble("price", price);
        b.putString("order_id", orderId);
        b.putString("purchase_json", originStr);
        AnalyticsReporter.logEvent(context, "ud_vip_subscribe_detail", b);
    }

    public static void reportClickError(Context context, String vipSkuId, int errorCode, String errorDes, int responseCode) {
        // The Bundle is built when the callback runs, so openSource and the store values are read
        // then, not at call time.
        HttpsTester.SdItalianRemoving_4.LanviNix(context, networkInfo -> {
            Bundle b = new Bundle();
            b.putInt("vip_action", 4);
            b.putString("vip_sku_id", vipSkuId);
            b.putString("open_source", openSource);
            b.putInt("error_code", errorCode);
            b.putString("error_description", errorDes);
            b.putInt("google_response_code", responseCode);
            b.putInt("network_state", networkInfo.SdItalianRemoving());
            MMKVStore store = MMKVStore.SdItalianRemoving;
            // vpn_connect is 1 when store.ListsBiggerIntersects() is true, otherwise 0.
            b.putInt("vpn_connect", store.ListsBiggerIntersects() ? 1 : 0);
            // Produces a string of the form "host:<value>;port:<value>;IosCode:<value>" from three
            // store readings.
            b.putString("vpn_state", "host:" + store.ColsSoccerChromatic() + ";port:" + store.LanviNix() + ";IosCode:" + store.AloneWeightDictionaries());
            AnalyticsReporter.logEvent(context, "ud_vip_subscribe_detail", b);
            return null;
        });
    }

    /**
     * Throttled like reportPurchaseClick, but with its own timestamp.
     */
    public static void reportPurchase(@NonNull Context context, String vipSkuId, double price, String currency, String orderId, String originStr) {
        if (System.currentTimeMillis() - lastPurchaseReportTime < 60 * 1000) {
            // 一分钟内的重复上报直接忽略
            return;
        }
        BigDecimal p1 = new BigDecimal(price);
        p1 = p1.setScale(2, BigDecimal.ROUND_HALF_UP);
        price = p1.doubleValue();
        lastPurchaseReportTime = System.currentTimeMillis();
        Bundle b = new Bundle();
        b.putString("ud_sku_id", vipSkuId);
        b.putString("open_source", openSource);
        b.putDouble("price", price);
        b.putString("order_id", orderId);
        b.putString("purchase_json", originStr);
        AnalyticsReporter.logEvent(context, "ud_vip_subscribe", b);
        // Adjust and Facebook receive the rounded price, not the value passed in.
        AdjustEvents.trackRevenueEvent(vipSkuId, price, currency, orderId);
        FacebookEvents.logInitiatedCheckout(context, vipSkuId, orderId, currency, price, originStr);
    }

    /**
     * Same as reportClickError, but with no SKU and vip_action 6.
     */
    public static void reportError(Context context, int errorCode, String errorDes, int responseCode) {
        HttpsTester.SdItalianRemoving_4.LanviNix(context, networkInfo -> {
            Bundle b = new Bundle();
            b.putInt("vip_action", 6);
            b.putString("open_source", openSource);
            b.putInt("error_code", errorCode);
            b.putString("error_description", errorDes);
            b.putInt("google_response_code", responseCode);
            b.putInt("network_state", networkInfo.SdItalianRemoving());
            MMKVStore store = MMKVStore.SdItalianRemoving;
            b.putInt("vpn_connect", store.ListsBiggerIntersects() ? 1 : 0);
            b.putString("vpn_state", "host:" + store.ColsSoccerChromatic() + ";port:" + store.LanviNix() + ";IosCode:" + store.AloneWeightDictionaries());
            AnalyticsReporter.logEvent(context, "ud_vip_subscribe_detail", b);
            return null;
        });
    }
}
