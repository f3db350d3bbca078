/*
 * Keeps counters that gate ad display: a show count and a click count, each paired with a
 * last-event timestamp under its own key, read and written through PsGallonHorizontal_2. Each
 * getter passes the stored timestamp to CidEnergyQuaternion and sets the counter to zero when that
 * check fails. The record methods build on the getters, so a stale count is cleared before it is
 * incremented. Connection and region checks wrap ConnectState, and the remaining methods forward
 * to LastPanningGateways_2 and ColsSoccerChromatic_2.
 */
package com.telsavio.handler.ListsBiggerIntersects;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.ConnectState;

public class AdCacheManager {

    private static final String SHOW_COUNT_KEY = "sp_key_common_ad_cache_show_count";
    private static final String LAST_SHOW_TIME_KEY = "sp_key_common_ad_cache_last_show_time";
    public static final String CLICK_COUNT_KEY = "sp_key_common_ad_cache_click_count";
    public static final String LAST_CLICK_TIME_KEY = "sp_key_common_ad_cache_last_click_ts";

    public static boolean showEnabled = true;

    public static final int MAX_SHOW_COUNT = 30;
    /**
     * 86,400,000 ms, the window isClickLimitReached measures from the last click.
     */
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;

    public static final long MEDIUM_TIMEOUT_MS = 3000;
    public static final long SHORT_TIMEOUT_MS = 4000;
    public static final long LONG_TIMEOUT_MS = 5000;

    public static int getShowCount() {
        long lastShowTime = com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.YelpQualityClinical(LAST_SHOW_TIME_KEY, 0L);
        if (!com.telsavio.telsavio.TitleMeasureKilohertz.PsGallonHorizontal_2.CidEnergyQuaternion(lastShowTime)) {
            // After this write the method still reads the count back, so it returns whatever is
            // then stored under SHOW_COUNT_KEY.
            com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.TitleMeasureKilohertz(SHOW_COUNT_KEY, 0);
        }
        return com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.AtopLegibleTranslates(SHOW_COUNT_KEY, 0);
    }

    public static int getClickCount() {
        long lastClickTime = com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.YelpQualityClinical(LAST_CLICK_TIME_KEY, 0L);
        if (!com.telsavio.telsavio.TitleMeasureKilohertz.PsGallonHorizontal_2.CidEnergyQuaternion(lastClickTime)) {
            com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.TitleMeasureKilohertz(CLICK_COUNT_KEY, 0);
            // Unlike getShowCount, this returns 0 directly instead of reading the value back.
            return 0;
        }
        return com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.AtopLegibleTranslates(CLICK_COUNT_KEY, 0);
    }

    public static boolean isConnected() {
        return ConnectState.ColsSoccerChromatic();
    }

    public static boolean isRegionBlocked() {
        // When offline this returns false without asking ConnectState for a country code.
        if (!isConnected()) return false;
        String countryCode = ConnectState.SdItalianRemoving();
        // The code is upper-cased before the lookup, so a code such as "de" matches a list entry
        // "DE".
        return ConnectState.LastPanningGateways().contains(countryCode.toUpperCase());
    }

    public static boolean isShowLimitNotReached() {
        // Shows are allowed while fewer than 30 are counted: a count of 29 gives true and 30 gives
        // false.
        return getShowCount() < MAX_SHOW_COUNT;
    }

    public static boolean isClickLimitReached() {
        int count = getClickCount();
        // Example: with 5 clicks and the last one 2 hours ago this returns true, but 25 hours ago
        // it returns false. A count reset by getClickCount returns false here.
        if (count < 5) return false;
        long lastClickTime = com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.YelpQualityClinical(LAST_CLICK_TIME_KEY, 0L);
        return System.currentTimeMillis() - lastClickTime <= ONE_DAY_MS;
    }

    public static void recordShow() {
        // getShowCount runs before the timestamp is updated, so a stale count is reset to 0 and
        // stored as 1.
        com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.TitleMeasureKilohertz(SHOW_COUNT_KEY, getShowCount() + 1);
        com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.TitleMeasureKilohertz(LAST_SHOW_TIME_KEY, System.currentTimeMillis());
    }

    public static void recordClick() {
        com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.TitleMeasureKilohertz(CLICK_COUNT_KEY, getClickCount() + 1);
        com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.TitleMeasureKilohertz(LAST_CLICK_TIME_KEY, System.currentTimeMillis());
    }

    public static void resetSplashAd() {
        // resetSplashAd passes false here, while loadAd passes true to the same call before
        // forwarding its arguments.
        com.telsavio.handler.hotsplash.LastPanningGateways_2.MmAmpereUnexpected(false);
        com.telsavio.handler.hotsplash.LastPanningGateways_2.PsGallonHorizontal();
    }

    public static void init(@NonNull Context context) {
        com.telsavio.telsavio.PsGallonHorizontal.ColsSoccerChromatic_2.LastPanningGateways(context);
    }

    public static void preload(@NonNull Context context) {
        com.telsavio.telsavio.PsGallonHorizontal.ColsSoccerChromatic_2.ColsSoccerChromatic(context);
    }

    public static void loadAd(com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener, String adCacheId, String adPlatformType, String adUnitId, String adScenes) {
        com.telsavio.handler.hotsplash.LastPanningGateways_2.MmAmpereUnexpected(true);
        com.telsavio.handler.hotsplash.LastPanningGateways_2.YelpQualityClinical(listener, adCacheId, adPlatformType, adUnitId, adScenes);
    }
}
