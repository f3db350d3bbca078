/*
 * Logs app and ad events to the Facebook SDK. Each method creates its own AppEventsLogger from the
 * context and logs one event. Each also wraps its whole body in a catch of Throwable that only
 * prints the stack trace, so no failure reaches the caller. The fb_mobile_ names are Facebook's
 * standard event names, while AdImpression and AdClick are custom events that carry the ad type
 * under ad_type.
 */
package com.lorvidor.vpn.common.StoreCarrierContinued;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public class FacebookEvents {

    public static void logSpentCredits(Context context) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("fb_mobile_spent_credits");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logAdImpression(Context context, String adType) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            Bundle bundle = new Bundle();
            bundle.putString("ad_type", adType);
            fbLogger.logEvent("AdImpression", bundle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logAdClick(Context context, String adType) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            Bundle bundle = new Bundle();
            bundle.putString("ad_type", adType);
            fbLogger.logEvent("AdClick", bundle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The sum is passed twice: as the value argument to logEvent and again in the bundle under
     * _valueToSum. Beside it the bundle holds the currency, the order id, the SKU as
     * fb_content_type and the product JSON as fb_content.
     */
    public static void logInitiatedCheckout(Context context,
                                            String sku,
                                            String orderId,
                                            String currencyCode,
                                            double valueToSum,
                                            String productsJson) {
        // The bundle is filled inside the try as well, so an error while building it is swallowed
        // and no event is logged.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("fb_currency", currencyCode);
            bundle.putString("fb_order_id", orderId);
            bundle.putString("fb_content_type", sku);
            bundle.putDouble("_valueToSum", valueToSum);
            bundle.putString("fb_content", productsJson);
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("fb_mobile_initiated_checkout", valueToSum, bundle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logAchievementUnlocked(Context context) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("fb_mobile_achievement_unlocked");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logActivateApp(Context context) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("fb_mobile_activate_app");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logLevelAchieved(Context context) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("fb_mobile_level_achieved");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
