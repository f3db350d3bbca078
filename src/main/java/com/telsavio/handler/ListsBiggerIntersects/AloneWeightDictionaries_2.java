/*
 * Gates and shows interstitials on top of ColsSoccerChromatic_2, whose flags and counters it
 * reads. refusal is the one rule check: SoundMaskingCompared calls it without the interval, and
 * the show paths call it with the interval. SumBannerSelected logs the request and then logs a
 * refusal, or tries InterstitialAdSource and preloads when that show fails; FrameIntegerResponses
 * can wait for a load first. showListener wraps the caller's listener, so a shown ad stamps
 * lastShowTime before the caller hears of it.
 */
package com.telsavio.handler.ListsBiggerIntersects;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.YelpQualityClinical.InterstitialAdSource;
import com.telsavio.telsavio.AtopLegibleTranslates.AdCloudConfigManager;

/**
 * Interstitial entry point. A show passes the master switch, the show interval, the click limit, the daily
 * cap and the region block, in that order, and needs a loaded ad. A refused show tells its listener closed
 * at once, so a caller that waits for the close goes on.
 */
public class AloneWeightDictionaries_2 extends ColsSoccerChromatic_2 {
    private static final String FORMAT = "interstitial";

    /** When the last interstitial showed; 0 lets the first one through. */
    private static long lastShowTime = 0;

    /** True once the configured interval has passed since the last interstitial showed. */
    public static boolean AboveRepeatVersions() {
        // Seconds become milliseconds as a long, so 30 gives 30000. With lastShowTime at 0 the
        // difference is the whole epoch time, so the first check passes.
        long interval = AdCloudConfigManager.getInstance().getAdCloudConfigBean().getShowMinDelaySeconds() * 1000L;
        return System.currentTimeMillis() - lastShowTime >= interval;
    }

    /** True when an interstitial has loaded. */
    public static boolean BayerPolicyCoordinator(@NonNull Context context) {
        return InterstitialAdSource.get().YelpQualityClinical(context);
    }

    /** True when an interstitial has loaded and no rule but the interval refuses it. */
    public static boolean SoundMaskingCompared(@NonNull Context context) {
        // A true here does not promise that SumBannerSelected will show, because that method calls
        // refusal(true).
        return refusal(false) == null && BayerPolicyCoordinator(context);
    }

    /** Why a show is refused now, or null; the interval counts only when asked. */
    private static String refusal(boolean withInterval) {
        // The first failing check wins, so the logged reason names one rule even when several
        // fail.
        if (!MmAmpereUnexpected_2) {
            return "Ads are off";
        }
        if (withInterval && !AboveRepeatVersions()) {
            return "The interval has not expired";
        }
        if (LanviNix()) {
            return "Click over limit";
        }
        if (!AdCacheManager.isShowLimitNotReached()) {
            return "Daily show limit reached";
        }
        if (!SdItalianRemoving()) {
            return "Region blocked";
        }
        return null;
    }

    public static void SumBannerSelected(@NonNull final Activity activity, final String adScenes, final com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        final Context context = activity.getApplicationContext();
        // The request is logged before any rule is checked, so refused requests appear in the log
        // too.
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.SdItalianRemoving.SdItalianRemoving(context, adScenes, FORMAT);
        String refused = refusal(true);
        if (refused != null) {
            // The rule's reason goes out as text with 10001; the failed-show path below uses a
            // different call with 10011.
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.SdItalianRemoving.LoseWriterSmallest(context, FORMAT, adScenes, refused, 10001);
        } else if (!InterstitialAdSource.get().show(activity, adScenes, showListener(activity, adScenes, listener))) {
            refused = "No cache";
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.SdItalianRemoving.AboveRepeatVersions(context, FORMAT, adScenes, refused, 10011);
            WhileEpilogRecovered(context, adScenes);
        }
        // Both failure paths end in one close call with empty ids, because no ad was involved; a
        // null listener is allowed.
        if (refused != null && listener != null) {
            listener.LastPanningGateways("", "", "");
        }
    }

    /**
     * Shows on a cold entry: at once when an ad has loaded or a rule refuses, else as soon as the load that
     * this starts ends (a failed load tells the listener closed).
     */
    public static void FrameIntegerResponses(@NonNull final Activity activity, final String adScenes, final com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        // When an ad has loaded, or a rule refuses anyway, there is nothing to wait for, so
        // SumBannerSelected handles both cases.
        if (BayerPolicyCoordinator(activity) || refusal(true) != null) {
            SumBannerSelected(activity, adScenes, listener);
            return;
        }
        // The listener detaches itself through LoseWriterSmallest on its first event, a load or an
        // error, so one load leads to at most one show.
        InterstitialAdSource.get().CidEnergyQuaternion(new com.telsavio.telsavio.listener.AdEventListener() {
            @Override
            public void onAdEventCompleted(Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving ad, String platformType, int priority) {
                InterstitialAdSource.get().LoseWriterSmallest(this);
                // Runs the full check again, interval included, because time has passed during the
                // load.
                SumBannerSelected(activity, adScenes, listener);
            }

            @Override
            public void onAdError(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                InterstitialAdSource.get().LoseWriterSmallest(this);
                if (listener != null) {
                    listener.LastPanningGateways("", platformType, adUnitId);
                }
            }
        });
        // refusal(true) was null above, so WhileEpilogRecovered's checks pass and the load does
        // start, after the listener is in place.
        WhileEpilogRecovered(activity, adScenes);
    }

    /** Preloads an interstitial unless ads are off, the click limit holds or the region is blocked. */
    public static void WhileEpilogRecovered(@NonNull Context context, String adScenes) {
        // Repeats refusal's rules except the interval and the daily cap, so a preload still runs
        // while either of those would block a show.
        if (!MmAmpereUnexpected_2 || LanviNix() || !SdItalianRemoving()) {
            return;
        }
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(context, 30, FORMAT,
                "", "", "", "", "", "", "", adScenes, -9999, "");
        InterstitialAdSource.get().MmAmpereUnexpected(context);
    }

    private static com.telsavio.telsavio.listener.AloneWeightDictionaries_2 showListener(final Activity activity, final String adScenes,
                                                                                   final com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        return new com.telsavio.telsavio.listener.AloneWeightDictionaries_2() {
            @Override
            public void ColsSoccerChromatic(String adCacheId, String adPlatformType, String adUnitId) {
                // The interval is counted from the moment the ad shows, not from the request.
                lastShowTime = System.currentTimeMillis();
                YelpQualityClinical(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                MmAmpereUnexpected(activity);
                if (listener != null) {
                    listener.ColsSoccerChromatic(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void LastPanningGateways(String adCacheId, String adPlatformType, String adUnitId) {
                // On close the superclass hooks run first, and then the caller hears the close
                // with the ad source's ids.
                AtopLegibleTranslates();
                ColsSoccerChromatic_2.LastPanningGateways(activity.getApplicationContext());
                if (listener != null) {
                    listener.LastPanningGateways(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void SdItalianRemoving(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                StoreCarrierContinued();
                if (listener != null) {
                    listener.SdItalianRemoving(adCacheId, adPlatformType, adUnitId, clickZone);
                }
            }
        };
    }
}
