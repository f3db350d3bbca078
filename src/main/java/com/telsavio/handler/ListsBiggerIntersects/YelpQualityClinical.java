/*
 * Decides which native ad to put into a caller's container, limits how often ads are requested and
 * shown, and keeps the two main ad sources loading ahead of time. A request enters at
 * SoundMaskingCompared or TitleMeasureKilohertz. It must pass a flag check and a 200 ms debounce
 * before it reaches NonceStylusDistinguished. That method shows from the LanviNix_2 source if it
 * has an ad ready, otherwise from the LastPanningGateways_2 source, otherwise it tries the
 * AtopLegibleTranslates_2 source and waits for a fresh load. All state lives in the static
 * timestamps below, which every caller in the process shares, so one show blocks the next show of
 * the same kind for 15 s no matter which container asked.
 */
package com.telsavio.handler.ListsBiggerIntersects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class YelpQualityClinical extends ColsSoccerChromatic_2 {
    /**
     * Time of the last request that passed the debounce in SoundMaskingCompared. It starts at 0,
     * so the first request in the process passes the 200 ms check.
     */
    private static long lastRequestTime;
    /**
     * Stamped by showExpressAd before the ad is displayed. A show attempt that never renders still
     * blocks both showExpressAd and showAtopNativeAd for 15 s.
     */
    private static long lastExpressShowTime;
    /**
     * Stamped by preloadExpressAd only after it reaches the LastPanningGateways_2 call. Its early
     * returns leave this value unchanged.
     */
    private static long lastExpressPreloadTime;

    /**
     * Stamped by showNormalAd at the start of each attempt. showAtopNativeAd also reads it to
     * decide whether it may show.
     */
    private static long lastNormalShowTime;
    /**
     * Stamped by WhileEpilogRecovered only after it calls MmAmpereUnexpected on the LanviNix_2
     * source.
     */
    private static long lastNormalPreloadTime;

    /**
     * 原生广告两次展示的最小间隔（毫秒）
     */
    public static final long StoreCarrierContinued = 15000;

    /**
     * 拉取广告的防抖间隔（毫秒）
     */
    public static final long TitleMeasureKilohertz = 200;

    /**
     * Calls MmAmpereUnexpected on the AtopLegibleTranslates_2 source, then lets
     * BayerPolicyCoordinator pick one main source. That second call still passes through the flag,
     * 3 s and LanviNix() checks.
     */
    public static void SwipeSigningRestores(Context context) {
        com.telsavio.handler.YelpQualityClinical.AtopLegibleTranslates_2.AvWidthsJapanese().MmAmpereUnexpected(context);
        BayerPolicyCoordinator(context);
    }

    public static boolean CidEnergyQuaternion(@NonNull Context context) {
        // True if either source has an ad ready. Both return false when LanviNix()
        // holds.
        return LoseWriterSmallest(context) || AboveRepeatVersions(context);
    }

    private static void showNormalAd(@NonNull final Context context, final ViewGroup adViewContainer,
                                     final String adScene, final ListsBiggerIntersects_2 nativeAdsListener
    ) {
        // Example: with the last normal show at 10,000 ms and now at 20,000 ms, the gap is 10,000,
        // which is below 15,000. The method returns without showing and without touching the
        // timestamp.
        long duration = System.currentTimeMillis() - lastNormalShowTime;
        if (duration < StoreCarrierContinued) {
            String msg = "normal native show ad is so frequently...;;duration = " + duration + ";;mLastShowNormalTime=" + lastNormalShowTime;
            return;
        }
        // The time is taken before the ad is shown, so a show that later fails still counts toward
        // the 15 s window.
        lastNormalShowTime = System.currentTimeMillis();

        com.telsavio.telsavio.listener.AloneWeightDictionaries_2 splashAdListener = new com.telsavio.telsavio.listener.AloneWeightDictionaries_2() {
            @Override
            public void LastPanningGateways(String platformType, String adUnitId, String adType) {
            }

            // On display, the container and its parent are made visible before onShow runs.
            // BayerPolicyCoordinator then starts a new load so the next request can find an ad
            // ready.
            @Override
            public void ColsSoccerChromatic(String platformType, String adUnitId, String adType) {
                adViewContainer.setVisibility(View.VISIBLE);
                ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();
                }
                //展示后再预加载一次
                YelpQualityClinical.BayerPolicyCoordinator(context);
            }

            @Override
            public void SdItalianRemoving(String platformType, String adUnitId, String adType, int index) {
                // Calls the inherited StoreCarrierContinued() first, then forwards to the caller's
                // listener if one was given.
                StoreCarrierContinued();
                if (nativeAdsListener != null) {
                    nativeAdsListener.SdItalianRemoving();
                }
            }
        };


        // A positive cached layout id is passed to the AvWidthsJapanese overload. Zero or a
        // negative id uses the source's FinStylingTelephony without a layout.
        if (com.telsavio.handler.HotSplashManager.cachedHomeNativeLayout > 0) {
            com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().AvWidthsJapanese(context, adScene, adViewContainer, com.telsavio.handler.HotSplashManager.cachedHomeNativeLayout, splashAdListener);
        } else {
            com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().FinStylingTelephony(context, adScene, adViewContainer, splashAdListener);
        }
    }

    private static void loadExpressFallback(@NonNull final Context context, final ViewGroup adViewContainer, final String adScene,
                                            com.telsavio.telsavio.listener.AdEventListener loadListener,
                                            final ListsBiggerIntersects_2 nativeAdsListener) {
        // Hands a listener to the LanviNix_2 source. On completion it forwards to loadListener, or
        // re-enters SoundMaskingCompared when loadListener is null. In both callbacks it then
        // passes itself to the same source's LoseWriterSmallest.
        com.telsavio.handler.YelpQualityClinical.LanviNix_2.SumBannerSelected().CidEnergyQuaternion(new com.telsavio.telsavio.listener.AdEventListener() {
            @Override
            public void onAdEventCompleted(@NonNull Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving adConfig, String platformType, int loadAdCount) {
                if (loadListener != null) {
                    loadListener.onAdEventCompleted(context, adConfig, platformType, loadAdCount);
                } else {
                    // This re-entry goes through the 200 ms debounce. If the load completes 150 ms
                    // after the request that started it, 150 < 200, so code 29 is reported and
                    // nothing is shown.
                    YelpQualityClinical.SoundMaskingCompared(context, adViewContainer, adScene, null, nativeAdsListener);
                }
                com.telsavio.handler.YelpQualityClinical.LanviNix_2.SumBannerSelected().LoseWriterSmallest(this);
            }

            @Override
            public void onAdError(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                com.telsavio.handler.YelpQualityClinical.LanviNix_2.SumBannerSelected().LoseWriterSmallest(this);
            }
        });
    }

    private static void showAtopNativeAd(@NonNull Context context,
                                         String adScene, ViewGroup adViewContainer, ListsBiggerIntersects_2 nativeAdsListener) {
        // Both windows must have passed. Example: express shown at 0 and normal at 12,000. A call
        // at 20,000 still fails, because the normal gap is 8,000, below 15,000.
        boolean expressShowRecently = System.currentTimeMillis() - lastExpressShowTime < StoreCarrierContinued;
        boolean normalShowRecently = System.currentTimeMillis() - lastNormalShowTime < StoreCarrierContinued;
        if (!expressShowRecently && !normalShowRecently &&
                com.telsavio.handler.YelpQualityClinical.AtopLegibleTranslates_2.AvWidthsJapanese().YelpQualityClinical(context)) {
            // This path records no show timestamp, so it never delays later express or normal
            // shows.
            com.telsavio.handler.YelpQualityClinical.AtopLegibleTranslates_2.AvWidthsJapanese().FinStylingTelephony(context, adScene, adViewContainer, new com.telsavio.telsavio.listener.AloneWeightDictionaries_2() {
                @Override
                public void ColsSoccerChromatic(String platformType, String adUnitId, String adType) {
                    adViewContainer.setVisibility(View.VISIBLE);
                    ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                    if (nativeAdsListener != null) {
                        nativeAdsListener.onShow();
                    }
                    // After its own show it calls MmAmpereUnexpected on the
                    // AtopLegibleTranslates_2 source, as SwipeSigningRestores does, instead of
                    // calling BayerPolicyCoordinator.
                    com.telsavio.handler.YelpQualityClinical.AtopLegibleTranslates_2.AvWidthsJapanese().MmAmpereUnexpected(context);
                }

                @Override
                public void SdItalianRemoving(String platformType, String adUnitId, String adType, int index) {
                }

                @Override
                public void LastPanningGateways(String platformType, String adUnitId, String adType) {
                }
            });
        }
    }

    private static void requestFallbackAd(@NonNull final Context context,
                                          final ViewGroup adViewContainer, final String adScene, com.telsavio.telsavio.listener.AdEventListener loadListener,
                                          final ListsBiggerIntersects_2 nativeAdsListener) {
        // The inherited SdItalianRemoving() picks which source to wait on. BayerPolicyCoordinator
        // uses the same switch when choosing what to load.
        if (SdItalianRemoving()) {
            loadExpressFallback(context, adViewContainer, adScene, loadListener, nativeAdsListener);
        } else {
            // Same listener pattern as loadExpressFallback, but against the LastPanningGateways_2
            // source.
            com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().CidEnergyQuaternion(new com.telsavio.telsavio.listener.AdEventListener() {
                @Override
                public void onAdEventCompleted(@NonNull Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving adConfig, String platformType, int loadAdCount) {
                    if (loadListener != null) {
                        loadListener.onAdEventCompleted(context, adConfig, platformType, loadAdCount);
                    } else {
                        YelpQualityClinical.SoundMaskingCompared(context, adViewContainer, adScene, null, nativeAdsListener);
                    }
                    com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().LoseWriterSmallest(this);
                }

                @Override
                public void onAdError(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                    com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().LoseWriterSmallest(this);
                }
            });
        }
    }

    protected static void preloadExpressAd(@NonNull Context context) {
        if (!MmAmpereUnexpected_2) {
            return;
        }
        // The window is inclusive. A load at 1,000 ms blocks a call at 4,000 ms, because 3,000 <=
        // 3,000, but a call at 4,001 ms goes ahead.
        if (System.currentTimeMillis() - lastExpressPreloadTime <= 3000) {
            //3秒内不要重复拉取
            return;
        }
        if (LanviNix()) {
            return;
        }
        com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected().MmAmpereUnexpected(context);
        // Stamped only after the call, so the early returns above do not restart the 3 s window.
        lastExpressPreloadTime = System.currentTimeMillis();
    }

    protected static void WhileEpilogRecovered(@NonNull Context context) {
        if (!MmAmpereUnexpected_2) {
            return;
        }
        if (System.currentTimeMillis() - lastNormalPreloadTime <= 3000) {
            //3秒内不要重复拉取
            return;
        }
        if (LanviNix()) {
            return;
        }
        // This check matters for the direct call from NonceStylusDistinguished. When the call
        // comes through BayerPolicyCoordinator, the condition already holds.
        if (!SdItalianRemoving()) {
            return;
        }

        com.telsavio.handler.YelpQualityClinical.LanviNix_2.SumBannerSelected().MmAmpereUnexpected(context);
        lastNormalPreloadTime = System.currentTimeMillis();
    }

    /**
     * Starts at most one load per call: the LanviNix_2 source when SdItalianRemoving() holds,
     * otherwise the LastPanningGateways_2 source.
     */
    protected static void BayerPolicyCoordinator(@NonNull Context context) {
        if (SdItalianRemoving()) {
            WhileEpilogRecovered(context);
        } else {
            preloadExpressAd(context);
        }
    }

    private static void showExpressAd(@NonNull final Context context, final ViewGroup adViewContainer, final String adScene,final ListsBiggerIntersects_2 nativeAdsListener) {
        // Same 15 s gate as showNormalAd, but on its own timestamp. An express show therefore does
        // not block a normal one, and a normal show does not block an express one.
        if (System.currentTimeMillis() - lastExpressShowTime < StoreCarrierContinued) {
            return;
        }
        lastExpressShowTime = System.currentTimeMillis();
        com.telsavio.telsavio.listener.AloneWeightDictionaries_2 splashAdListener = new com.telsavio.telsavio.listener.AloneWeightDictionaries_2() {
            @Override
            public void LastPanningGateways(String platformType, String adUnitId, String adType) {

            }

            @Override
            public void ColsSoccerChromatic(String platformType, String adUnitId, String adType) {
                adViewContainer.setVisibility(View.VISIBLE);
                ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                if (nativeAdsListener != null) {
                    nativeAdsListener.onShow();
                }
                //展示后再预加载一次
                YelpQualityClinical.BayerPolicyCoordinator(context);
            }

            @Override
            public void SdItalianRemoving(String platformType, String adUnitId, String adType, int index) {
                StoreCarrierContinued();
                if (nativeAdsListener != null) {
                    nativeAdsListener.SdItalianRemoving();
                }
            }
        };

        // Same layout choice as showNormalAd, made against the LanviNix_2 source.
        if (com.telsavio.handler.HotSplashManager.cachedHomeNativeLayout > 0) {
            com.telsavio.handler.YelpQualityClinical.LanviNix_2.SumBannerSelected().AvWidthsJapanese(context, adScene, adViewContainer, com.telsavio.handler.HotSplashManager.cachedHomeNativeLayout, splashAdListener);
        } else {
            com.telsavio.handler.YelpQualityClinical.LanviNix_2.SumBannerSelected().FinStylingTelephony(context, adScene, adViewContainer, splashAdListener);
        }
    }

    /**
     * Returns false whenever LanviNix() is true, without asking the express source.
     */
    public static boolean LoseWriterSmallest(@NonNull Context context) {
        if (LanviNix()) {
            return false;
        }
        return com.telsavio.handler.YelpQualityClinical.LanviNix_2.SumBannerSelected().YelpQualityClinical(context);
    }

    /**
     * Mirror of LoseWriterSmallest for the LastPanningGateways_2 source. NonceStylusDistinguished
     * asks it only when the LanviNix_2 source has nothing ready.
     */
    public static boolean AboveRepeatVersions(@NonNull Context context) {
        if (LanviNix()) {
            return false;
        }
        return com.telsavio.handler.YelpQualityClinical.LastPanningGateways_2.SumBannerSelected()
                .YelpQualityClinical(context);
    }

    /**
     * Entry point for callers without a load listener. When a fallback load completes, it
     * re-enters SoundMaskingCompared to show the ad.
     */
    public static void TitleMeasureKilohertz(@NonNull final Context context, final ViewGroup adViewContainer, final String adScene,
                                    final ListsBiggerIntersects_2 nativeAdsListener) {
        SoundMaskingCompared(context, adViewContainer, adScene, null, nativeAdsListener);
    }

    protected static void NonceStylusDistinguished(@NonNull final Context context, final ViewGroup adViewContainer,
                                           final String adScene, com.telsavio.telsavio.listener.AdEventListener loadListener,
                                           final ListsBiggerIntersects_2 nativeAdsListener
    ) {
        // A null container ends the request without any report. By this point SoundMaskingCompared
        // has already reported code 30 and stamped lastRequestTime.
        if (adViewContainer == null) {
            return;
        }
        // When LanviNix() holds, reports code 28 with -9999 and shows nothing. The readiness
        // checks below would both return false anyway.
        if (LanviNix()) {
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(
                    context, 28, "native_express", "",
                    "", "", "", "", "",
                    "", adScene, -9999, "");
            return;
        }

        if (LoseWriterSmallest(context)) {
            // The express branch only shows the ad. Starting the next load is left to the show
            // listener.
            showExpressAd(context, adViewContainer, adScene, nativeAdsListener);

        } else if (AboveRepeatVersions(context)) {
            // The normal branch shows the ad, tries to start a load on the LanviNix_2 source, and
            // waits on that source. If the normal show was throttled and no loadListener was
            // given, the load completion can still show an ad through SoundMaskingCompared.
            showNormalAd(context, adViewContainer, adScene, nativeAdsListener);
            WhileEpilogRecovered(context);
            loadExpressFallback(context, adViewContainer, adScene, loadListener, nativeAdsListener);
        } else {
            //当前没有可展示的广告，先预加载再尝试兜底展示
            BayerPolicyCoordinator(context);
            // Both fallbacks run. showAtopNativeAd may fill the container now, while
            // requestFallbackAd waits for a main source to finish loading.
            showAtopNativeAd(context, adScene, adViewContainer, nativeAdsListener);
            requestFallbackAd(context, adViewContainer, adScene, loadListener, nativeAdsListener);
        }
    }

    public static void SoundMaskingCompared(@NonNull final Context context, final ViewGroup adViewContainer, final String adScene,
                                       com.telsavio.telsavio.listener.AdEventListener loadListener, final ListsBiggerIntersects_2 nativeAdsListener) {
        // Every call reports code 30 before any check, so that count includes requests dropped
        // below.
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(
                context, 30,
                "native_express", "", "", "", "", "", "",
                "", adScene, -9999, "");

        // With the inherited MmAmpereUnexpected_2 off, reports code 28 with -9885 and stops.
        if (!MmAmpereUnexpected_2) {
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(
                    context,
                    28,
                    "native_express", "", "", "", "", "", "", "",
                    adScene, -9885, "");
            return;
        }

        // Example: a call 120 ms after the last accepted one gives 120 < 200, so it reports code
        // 29 and returns. lastRequestTime is not updated, so the window is measured from the
        // accepted call.
        if (System.currentTimeMillis() - lastRequestTime < TitleMeasureKilohertz) {
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(
                    context, 29,
                    "native_express", "", "", "", "", "", "",
                    "", adScene, -9999, "");
            return;
        }
        // Set before NonceStylusDistinguished runs. A load completion that re-enters within 200 ms
        // of this moment is therefore dropped.
        lastRequestTime = System.currentTimeMillis();

        NonceStylusDistinguished(context, adViewContainer, adScene, loadListener, nativeAdsListener);
    }

    /**
     * onShow runs after the container and its parent are made visible. NativeAdLoader runs
     * after the show callback of the same name.
     */
    public interface ListsBiggerIntersects_2 {

        void onShow();

        /**
         * Called only from the SdItalianRemoving callbacks of the express and normal show
         * listeners, after StoreCarrierContinued(). The AtopLegibleTranslates_2 show path never
         * calls it.
         */
        void SdItalianRemoving();
    }
}
