/*
 * Feeds Firebase Analytics: it sets device, build and install-attribution details as user
 * properties, passes named events on with their Bundle, and works out which day of use the app is
 * on. Attribution strings go through truncate before they are set. The day count runs through
 * startOfDay, which depends on addOneDay changing the same Calendar it returns. Each method
 * fetches the FirebaseAnalytics instance itself, and no state is kept beyond one constant.
 */
package com.lorvidor.vpn.common.StoreCarrierContinued;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys;
import com.lorvidor.vpn.common.ListsBiggerIntersects.AppConfigConstants;
import com.telsavio.telsavio.TitleMeasureKilohertz.PsGallonHorizontal_2;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.util.DeviceUtils;

import java.util.Calendar;

public class AnalyticsReporter {

    public static final String BASE_PARAMS_CNL = "base_params_cnl";

    /**
     * Null or empty values come back unchanged, and anything longer than 35 characters is cut to
     * the first 34. A 40-character campaign keeps 34 characters and a 35-character one stays
     * whole, which keeps values within Firebase's 36-character limit for user properties.
     */
    private static String truncate(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        return value.length() > 35 ? value.substring(0, 34) : value;
    }

    // Midnight at the start of the day following the given timestamp
    private static long startOfDay(long currentDayTs) {
        Calendar calendar  = Calendar.getInstance();
        calendar.setTimeInMillis(currentDayTs);
        calendar = addOneDay(calendar);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns 1 when no first-open time is stored. Otherwise it counts whole 24-hour spans from
     * the midnight after first open, plus one: opened Monday 10:00 and now Wednesday 15:00 gives
     * 39h/24h = 1, so the result is 2. Before that midnight the difference is negative and integer
     * division truncates toward zero, so the same day gives 1. The PsGallonHorizontal_2 check on
     * both timestamps then decides whether one more day is added.
     */
    public static int daysSinceFirstLaunch() {
        long startTime = YoloCache.getLong(HomeSpKeys.KEY_FIRST_OPEN_TS, -1L);
        if (startTime == -1) {
            return 1;
        }

        long endTime = System.currentTimeMillis();
        int result = (int)((endTime - startOfDay(startTime)) / 86400000L) + 1;

        if (PsGallonHorizontal_2.YelpQualityClinical(startTime, endTime)) {
            return result;
        }
        return result + 1;
    }

    public static void reportDeviceInfo(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("did", DeviceUtils.getDeviceId(context));
        firebaseAnalytics.setUserProperty("mcc", DeviceUtils.getMcc(context));
        firebaseAnalytics.setUserProperty("mnc", DeviceUtils.getMnc(context));
        firebaseAnalytics.setUserProperty("lang", DeviceUtils.getLanguageTag(context));
        firebaseAnalytics.setUserProperty("cv", AppConfigConstants.VERSION_NAME);
        firebaseAnalytics.setUserProperty("cv_code", String.valueOf(AppConfigConstants.CODE_65136));
    }

    public static void logEvent(Context context, String name, Bundle bundle) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        instance.logEvent(name, bundle);
    }

    /**
     * Changes and returns the same Calendar. Because the default Calendar is lenient, day 366 of a
     * 365-day year rolls over to January 1 of the next year.
     */
    private static Calendar addOneDay(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    public static void reportInstallInfo(Context context, InstallInfoBean installInfoBean) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null bean sets nothing, so any values set before stay in place.
        if (null != installInfoBean) {
            firebaseAnalytics.setUserProperty("pcnl", truncate(installInfoBean.getPCnl()));
            firebaseAnalytics.setUserProperty("cnl", truncate(installInfoBean.getCnl()));
            firebaseAnalytics.setUserProperty("utm_source", truncate(installInfoBean.getUtmSource()));
            firebaseAnalytics.setUserProperty("utm_campaign", truncate(installInfoBean.getUtmCampaign()));
            firebaseAnalytics.setUserProperty("utm_content", truncate(installInfoBean.getUtmContent()));
            firebaseAnalytics.setUserProperty("utm_medium", truncate(installInfoBean.getUtmMedium()));
            firebaseAnalytics.setUserProperty("utm_creative_id", truncate(installInfoBean.getUtmCreativeId()));
            firebaseAnalytics.setUserProperty("utm_country", truncate(installInfoBean.getUtmCountry()));
        }
    }
}
