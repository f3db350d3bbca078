/*
 * Sends app events to the Adjust SDK, one fixed event token per static method. Each call builds a
 * new AdjustEvent, adds its partner parameters or revenue, and tracks it at once. No state is
 * shared between calls, and the calls can come in any order.
 */
package com.lorvidor.vpn.common.StoreCarrierContinued;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustEvents {

    public static void trackShowEvent(String openSource) {
        AdjustEvent adjustEvent = new AdjustEvent("miemvy");
        adjustEvent.addPartnerParameter("action", "show");
        adjustEvent.addPartnerParameter("open_source", openSource);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackKbjncbEvent(Context context) {
        AdjustEvent adjustEvent = new AdjustEvent("kbjncb");
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Uses the same open_source key as trackShowEvent and adds the SKU under vip_sku_id, so show
     * and click events can be matched by where the screen was opened from.
     */
    public static void trackClickEvent(String sku, String openSource) {
        AdjustEvent adjustEvent = new AdjustEvent("ep5c1u");
        adjustEvent.addPartnerParameter("action", "click");
        adjustEvent.addPartnerParameter("vip_sku_id", sku);
        adjustEvent.addPartnerParameter("open_source", openSource);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackAdPlatformEvent(String adPlatformType) {
        AdjustEvent adjustEvent = new AdjustEvent("7wsr6e");
        adjustEvent.addPartnerParameter("adPlatformType", adPlatformType);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackPlainEvent() {
        AdjustEvent adjustEvent = new AdjustEvent("7wmojh");
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackContextEvent(Context context) {
        AdjustEvent adjustEvent = new AdjustEvent("h7k7i5");
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackAdPlatformDefaultEvent(String adPlatformType) {
        AdjustEvent adjustEvent = new AdjustEvent("ib8rqk");
        adjustEvent.addPartnerParameter("adPlatformType", adPlatformType);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Revenue is recorded as amount in the given currency, and line_item_id becomes the order id,
     * which Adjust uses to drop a repeated revenue event that carries the same id.
     */
    public static void trackRevenueEvent(String sku, double amount, String currency, String line_item_id) {
        AdjustEvent adjustEvent = new AdjustEvent("ukx9cu");
        adjustEvent.setRevenue(amount, currency);
        adjustEvent.setOrderId(line_item_id);
        Adjust.trackEvent(adjustEvent);
    }
}
