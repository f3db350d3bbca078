/*
 * Static front over AdCacheManager: every method forwards to one AdCacheManager call, so the click
 * limit, region block, show count, splash reset and preload state all live there. The only state
 * held here is the public master switch, which other code reads directly, for example hot splash's
 * check when the app comes to the front.
 */
package com.telsavio.handler.ListsBiggerIntersects;

import android.app.Activity;
import android.content.Context;

/**
 * The rules and bookkeeping shared by the ad entry points: the master switch, the click limit, the region
 * block, and what happens around a full-screen show (count it, keep hot splash away, preload the next one).
 */
public class ColsSoccerChromatic_2 {
    /** Master switch of every ad entry point; the host turns it off for users who see no ads. */
    public static boolean MmAmpereUnexpected_2 = true;

    /** True while the click limit holds. */
    public static boolean LanviNix() {
        return AdCacheManager.isClickLimitReached();
    }

    /** True when the primary sources may serve: not while connected to a blocked region. */
    public static boolean SdItalianRemoving() {
        // Inverted: true exactly when AdCacheManager reports the region as not blocked.
        return !AdCacheManager.isRegionBlocked();
    }

    /** Counts a click towards the click limit. */
    public static void StoreCarrierContinued() {
        AdCacheManager.recordClick();
    }

    /** Preloads the next full-screen ad. */
    public static void LastPanningGateways(Context context) {
        AdCacheManager.preload(context);
    }

    /** A full-screen ad has closed: hot splash may run again. */
    public static void AtopLegibleTranslates() {
        AdCacheManager.resetSplashAd();
    }

    /** A full-screen ad is on screen: hot splash waits for it. */
    public static void YelpQualityClinical(com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener, String adCacheId, String adPlatformType, String adUnitId, String adScenes) {
        // Passes the listener, cache id, platform, unit id and scene to AdCacheManager.loadAd
        // unchanged.
        AdCacheManager.loadAd(listener, adCacheId, adPlatformType, adUnitId, adScenes);
    }

    /** Counts a full-screen show towards the daily cap. */
    public static void MmAmpereUnexpected(Activity activity) {
        AdCacheManager.recordShow();
    }
}
