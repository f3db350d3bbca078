/*
 * Loads and shows native express ads into a container and rate-limits both steps with static
 * timestamps. tryLoadNativeAd makes a LanviNix_2 call, checks the MmAmpereUnexpected_2 flag and a
 * 500 ms load interval, then passes control to requestNativeAd. requestNativeAd stops once the
 * click limit from AdCacheManager is reached. Otherwise it either shows at once through
 * showExpressAd or preloads and registers a one-off listener. Clicks reported by a shown ad go to
 * AdCacheManager.recordClick, which feeds later click-limit checks.
 */
package com.telsavio.handler.ListsBiggerIntersects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class NativeAdLoader extends YelpQualityClinical {

    public static final long SHOW_INTERVAL_MS = 500;
    public static final long LOAD_INTERVAL_MS = 500;

    /**
     * Both timestamps start at 0, so the first load and the first show always pass their interval
     * checks.
     */
    private static long lastNativeLoadTime;
    private static long lastExpressShowTime;

    /**
     * Registers a one-off listener for a loaded ad; the error callback only unregisters it.
     */
    private static void fetchNativeAd(@NonNull final Context context, final ViewGroup adViewContainer, final String screenName, final com.telsavio.telsavio.listener.AdEventListener loadListener, final ListsBiggerIntersects_2 nativeAdsListener) {
        com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().CidEnergyQuaternion(new com.telsavio.telsavio.listener.AdEventListener() {
            @Override
            public void onAdError(Context ctx, String platformType, String adUnitId, int errorCode, String errorMessage, String domain) {
                com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().LoseWriterSmallest(this);
            }

            @Override
            public void onAdEventCompleted(Context ctx, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving ad,
                                          String platformType, int priority) {
                // With no load listener, a loaded ad is requested again with a null listener, past
                // the LOAD_INTERVAL_MS throttle that already let this load through, so it is shown.
                if (loadListener != null) {
                    loadListener.onAdEventCompleted(ctx, ad, platformType, priority);
                } else {
                    requestNativeAd(ctx, adViewContainer, screenName, null, nativeAdsListener);
                }
                // Removal comes after the ad is passed on, so each registered listener handles at
                // most one completed load.
                com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().LoseWriterSmallest(this);
            }
        });
    }

    private static void showExpressAd(@NonNull final Context context, final ViewGroup adViewContainer, final String screenName, final ListsBiggerIntersects_2 nativeAdsListener) {
        // Example: a show at t=1000 ms blocks a call at t=1300 ms, and a call at t=1600 ms passes.
        // Blocked calls return without notifying nativeAdsListener.
        if (System.currentTimeMillis() - lastExpressShowTime < SHOW_INTERVAL_MS) {
            return;
        }
        // The time is stamped before the show is attempted, so an attempt that never displays
        // still blocks the next 500 ms.
        lastExpressShowTime = System.currentTimeMillis();
        com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().FinStylingTelephony(context, screenName, adViewContainer, new com.telsavio.telsavio.listener.AloneWeightDictionaries_2() {
            @Override
            public void ColsSoccerChromatic(String adCacheId, String adPlatformType, String adUnitId) {
                adViewContainer.setVisibility(View.VISIBLE);
                ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();
                }
                BayerPolicyCoordinator(context);
            }

            @Override
            public void LastPanningGateways(String adCacheId, String adPlatformType, String adUnitId) {
            }

            @Override
            public void SdItalianRemoving(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                // Counting the click here means that five clicks within a day make requestNativeAd
                // stop issuing requests.
                AdCacheManager.recordClick();
                if (nativeAdsListener != null) {
                    nativeAdsListener.SdItalianRemoving();
                }
            }
        });
    }

    protected static void requestNativeAd(@NonNull final Context context, final ViewGroup adViewContainer, final String screenName, final com.telsavio.telsavio.listener.AdEventListener loadListener, final ListsBiggerIntersects_2 nativeAdsListener) {
        // A null container ends the request silently, without the LanviNix_2 call the other early
        // exits make.
        if (adViewContainer == null) {
            return;
        }
        // This exit makes a LanviNix_2 call with 28 and -9999; the flag exit in tryLoadNativeAd
        // uses 28 with -9885.
        if (AdCacheManager.isClickLimitReached()) {
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(context, 28,
                    "native_express", "", "", "", "", "", "", "", screenName, -9999, "");
            return;
        }

        if (AboveRepeatVersions(context)) {
            showExpressAd(context, adViewContainer, screenName, nativeAdsListener);
        } else {
            // The source that fetchNativeAd listens to and showExpressAd shows from is loaded.
            preloadExpressAd(context);
            fetchNativeAd(context, adViewContainer, screenName, loadListener, nativeAdsListener);
        }
    }

    public static void tryLoadNativeAd(@NonNull final Context context, final ViewGroup adViewContainer, final String screenName, final com.telsavio.telsavio.listener.AdEventListener loadListener, final ListsBiggerIntersects_2 nativeAdsListener) {
        // This call is made on every attempt, before any check can stop it.
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(context, 30,
                "native_express", "", "", "", "", "", "", "", screenName, -9999, "");
        if (!MmAmpereUnexpected_2) {
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(context, 28,
                    "native_express", "", "", "", "", "", "", "", screenName, -9885, "");
            return;
        }
        if (System.currentTimeMillis() - lastNativeLoadTime < LOAD_INTERVAL_MS) {
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(context, 29,
                    "native_express", "", "", "", "", "", "", "", screenName, -9999, "");
            return;
        }
        // The stamp is set before requesting, so a later call less than 500 ms after this one
        // returns with the call using 29.
        lastNativeLoadTime = System.currentTimeMillis();
        requestNativeAd(context, adViewContainer, screenName, loadListener, nativeAdsListener);
    }

    public static void loadNativeAd(@NonNull final Context context, final ViewGroup adViewContainer, final String screenName, final ListsBiggerIntersects_2 nativeAdsListener) {
        // With a null load listener, an ad that fetchNativeAd receives is requested again and
        // shown instead of being handed back.
        tryLoadNativeAd(context, adViewContainer, screenName, null, nativeAdsListener);
    }
}
