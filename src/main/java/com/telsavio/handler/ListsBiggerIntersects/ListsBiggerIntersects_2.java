/*
 * Coordinates rewarded ads drawn from two sources: the singleton returned by the
 * ListsBiggerIntersects_2 handler and the one returned by the ColsSoccerChromatic_2 handler.
 * Loading goes through DcMergingPreviously, which throttles each source to one request per 3000 ms
 * and passes finished loads to the single registered AdLoadCallback. Showing goes through
 * DimPeriodsRetransmit. It refuses within 4000 ms of the last ListsBiggerIntersects callback,
 * prefers the first source and falls back to the second, and otherwise logs a cache miss and
 * starts a load. All timestamps and the reward flag are static, so both sources and every caller
 * share them.
 */
package com.telsavio.handler.ListsBiggerIntersects;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public class ListsBiggerIntersects_2 extends ColsSoccerChromatic_2 {

    /**
     * Time in ms of the last load request sent to the ColsSoccerChromatic_2 source; the starting 0
     * lets the first request through.
     */
    private static long StoreCarrierContinued = 0;
    /**
     * Time in ms of the last load request sent to the ListsBiggerIntersects_2 source; the starting
     * 0 lets the first request through.
     */
    private static long SeedEquallyReversing = 0;
    /**
     * True only after a LanviNix callback and reset by each ListsBiggerIntersects
     * callback, so it covers the current showing.
     */
    private static boolean CidEnergyQuaternion = false;
    /**
     * Time of the latest ListsBiggerIntersects callback from either source. DiscRotorsDesignated
     * measures its 4000 ms gap from here, and every onResult carries it as the second argument.
     */
    private static long TitleMeasureKilohertz = 0;
    /**
     * Time of the latest LanviNix callback, passed to onResult as the third argument; it keeps its
     * old value when a showing ends without LanviNix.
     */
    private static long SoundMaskingCompared = 0;
    /**
     * The one AdLoadCallback that SumBannerSelected notifies; each new registration replaces the
     * previous one.
     */
    private static com.telsavio.telsavio.listener.AdLoadCallback LoseWriterSmallest;

    public static void SkipDisposeDeclaration(@NonNull com.telsavio.telsavio.listener.AdLoadCallback onAdLoadSceneListener) {
        LoseWriterSmallest = onAdLoadSceneListener;
    }

    public static void FrameIntegerResponses(@NonNull com.telsavio.telsavio.listener.AdLoadCallback onAdLoadSceneListener) {
        // Clears whatever callback is registered, so later finished loads are dropped in
        // SumBannerSelected.
        LoseWriterSmallest = null;
    }

    public static void DcMergingPreviously(@NonNull Context context){
        // The same inherited check that DimPeriodsRetransmit reports as a click limit also blocks
        // loading; the refusal is logged with code -9999 and nothing is requested.
        if (LanviNix()){
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(context, 27, "rewarded", "", "", "", "", "", "", "", "", -9999, "");
            return;
        }

        // The inherited SdItalianRemoving() picks the source: true sends the request to the
        // ListsBiggerIntersects_2 source, false to the ColsSoccerChromatic_2 source.
        if (SdItalianRemoving()){
            FinStylingTelephony(context);
        }else{
            AvWidthsJapanese(context);
        }
    }

    /**
     * Receives finished loads from the ListsBiggerIntersects_2 source and hands them to
     * SumBannerSelected; load errors are dropped without any report.
     */
    private static com.telsavio.telsavio.listener.AdEventListener AboveRepeatVersions = new com.telsavio.telsavio.listener.AdEventListener() {
        @Override
        public void onAdEventCompleted(@NonNull Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving object, String platformType, int priority) {
            SumBannerSelected(context, object, platformType, priority);
        }

        @Override
        public void onAdError(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        }
    };

    private static void FinStylingTelephony(@NonNull Context context){
        // Throttle: with a previous request at 10000 ms, a call at 12500 gives 2500 <= 3000 and is
        // refused with code -9988, while one at 13001 goes ahead; a gap of exactly 3000 is still
        // refused.
        if ((System.currentTimeMillis() - SeedEquallyReversing) <= 3000){
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(context, 27, "rewarded", "", "", "", "", "", "", "", "", -9988, "");
            return;
        }

        // The stamp is taken before the request, so a request that then fails still blocks the
        // next 3000 ms.
        SeedEquallyReversing = System.currentTimeMillis();
        // The event listener is set before loading so that the completion of this request reaches
        // AboveRepeatVersions.
        com.telsavio.handler.YelpQualityClinical.ListsBiggerIntersects_2.NonceStylusDistinguished().CidEnergyQuaternion(AboveRepeatVersions);
        com.telsavio.handler.YelpQualityClinical.ListsBiggerIntersects_2.NonceStylusDistinguished().MmAmpereUnexpected(context);
    }

    /**
     * Receives finished loads from the ColsSoccerChromatic_2 source; errors are dropped here as
     * well.
     */
    private static com.telsavio.telsavio.listener.AdEventListener SwipeSigningRestores = new com.telsavio.telsavio.listener.AdEventListener() {
        @Override
        public void onAdEventCompleted(@NonNull Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving object, String platformType, int priority) {
            SumBannerSelected(context, object, platformType, priority);
        }

        @Override
        public void onAdError(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        }
    };

    private static void AvWidthsJapanese(@NonNull Context context){
        // Same 3000 ms throttle as FinStylingTelephony but with its own timestamp and code -9987,
        // so the two sources never block each other.
        if ((System.currentTimeMillis() - StoreCarrierContinued) <= 3000){
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.SdItalianRemoving(context, 27, "rewarded", "", "", "", "", "", "", "", "", -9987, "");
            return;
        }

        StoreCarrierContinued = System.currentTimeMillis();
        com.telsavio.handler.YelpQualityClinical.ColsSoccerChromatic_2.AliveZoomingInteract().CidEnergyQuaternion(SwipeSigningRestores);
        com.telsavio.handler.YelpQualityClinical.ColsSoccerChromatic_2.AliveZoomingInteract().MmAmpereUnexpected(context);
    }


    private static void SumBannerSelected(@NonNull Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving object, String platformType, int priority){
        // With no registered callback the loaded object is passed nowhere, though the load itself
        // has completed.
        if (LoseWriterSmallest == null){
            return;
        }

        LoseWriterSmallest.onAdLoaded(context, object, platformType, priority);
    }

    //是否可以开始加载 广告间隔
    public static boolean DiscRotorsDesignated(){
        // TitleMeasureKilohertz starts at 0, so the first show is allowed. After a
        // ListsBiggerIntersects callback at 20000 ms, calls at 23999 return false and calls from
        // 24000 return true.
        return ((System.currentTimeMillis() - TitleMeasureKilohertz) >= 4000);
    }

    public static void DimPeriodsRetransmit(@NonNull Activity activity, String adScenes, com.telsavio.handler.ShowCallback adRewardListener, com.telsavio.telsavio.listener.ListsBiggerIntersects_2 listener){
        // Each show request is logged with its scene before any check, so refused requests are
        // counted too.
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.SdItalianRemoving.SdItalianRemoving(activity.getApplicationContext(), adScenes, "rewarded");
        // Checks run in a fixed order, with code 10001 for the interval and 10002 for the click
        // limit; every refusal also tells the reward listener false through notShown.
        if (!DiscRotorsDesignated()){
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.SdItalianRemoving.LoseWriterSmallest(activity.getApplicationContext(), "rewarded", adScenes, "The interval has not expired", 10001);
            notShown(activity, adRewardListener);
            return;
        }

        if (LanviNix()){
            com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.SdItalianRemoving.LoseWriterSmallest(activity.getApplicationContext(), "rewarded", adScenes, "Click over limit", 10002);
            notShown(activity, adRewardListener);
            return;
        }

        // A finishing or destroyed activity is refused without a logged code.
        if (activity.isFinishing() || activity.isDestroyed()){
            notShown(activity, adRewardListener);
            return;
        }
        // The ListsBiggerIntersects_2 source is tried first; the ColsSoccerChromatic_2 source is
        // used only when the first reports nothing ready.
        if (NonceStylusDistinguished(activity)){
            MakeCommonCanonical(activity, adScenes, adRewardListener, listener);
        }else{
            if (AliveZoomingInteract(activity)){
                IronPhraseNautical(activity, adScenes, adRewardListener, listener);
            }else{
                // With neither source ready, the miss is logged as 10011, a load is started for a
                // later request, and this caller is told false at once.
                com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.SdItalianRemoving.AboveRepeatVersions(activity.getApplicationContext(), "rewarded", adScenes, "No cache", 10011);
                DcMergingPreviously(activity);
                notShown(activity, adRewardListener);
            }
        }
    }

    /**
     * A refused or impossible show tells the reward listener false at once, so its caller does not wait.
     */
    private static void notShown(@NonNull Activity activity, com.telsavio.handler.ShowCallback adRewardListener){
        if (adRewardListener != null){
            adRewardListener.onResult(false, TitleMeasureKilohertz, SoundMaskingCompared, activity);
        }
    }

    /**
     * Shows from the ListsBiggerIntersects_2 source. Its callbacks update the shared static state,
     * produce reward results for adRewardListener and are forwarded to listener, which may be
     * null.
     */
    private static void MakeCommonCanonical(@NonNull Activity activity, String adScenes, com.telsavio.handler.ShowCallback adRewardListener, com.telsavio.telsavio.listener.ListsBiggerIntersects_2 listener){
        com.telsavio.handler.YelpQualityClinical.ListsBiggerIntersects_2.NonceStylusDistinguished().SwipeSigningRestores(activity, adScenes, new com.telsavio.telsavio.listener.ListsBiggerIntersects_2() {
            @Override
            public void LastPanningGateways(String adCacheId, String adPlatformType, String adUnitId) {
                ColsSoccerChromatic_2.LastPanningGateways(activity.getApplicationContext());
                ColsSoccerChromatic_2.AtopLegibleTranslates();
                if (listener != null){
                    listener.LastPanningGateways(adCacheId, adPlatformType, adUnitId);
                }
                // Once this callback fires, a new load is requested, still subject to the 3000 ms
                // throttle and the click check in DcMergingPreviously.
                DcMergingPreviously(activity);

                // If LanviNix has not fired since the last ListsBiggerIntersects, the
                // reward listener is told false here. Otherwise it was already told true.
                if(!CidEnergyQuaternion){
                    if (adRewardListener != null){
                        adRewardListener.onResult(false, TitleMeasureKilohertz, SoundMaskingCompared, activity);
                    }
                }
            }

            @Override
            public void ListsBiggerIntersects(String adCacheId, String adPlatformType, String adUnitId) {
                // Starts the 4000 ms gap checked by DiscRotorsDesignated and clears the flag, so a
                // LanviNix from an earlier showing cannot count for this one.
                TitleMeasureKilohertz = System.currentTimeMillis();
                CidEnergyQuaternion = false;
                if (listener != null){
                    listener.ListsBiggerIntersects(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void ColsSoccerChromatic(String adCacheId, String adPlatformType, String adUnitId) {
                // The inherited handlers get the listener and scene before listener itself is
                // told.
                ColsSoccerChromatic_2.YelpQualityClinical(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                ColsSoccerChromatic_2.MmAmpereUnexpected(activity);
                if (listener != null){
                    listener.ColsSoccerChromatic(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void SdItalianRemoving(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                ColsSoccerChromatic_2.StoreCarrierContinued();
                if (listener != null){
                    // The clickZone received here is not passed on; listener always gets 0.
                    listener.SdItalianRemoving(adCacheId,adPlatformType,adUnitId, 0);
                }
            }

            @Override
            public void LanviNix(String adCacheId, String adPlatformType, String adUnitId) {
                // The flag is set before onResult so the reward listener receives true, and the
                // later LastPanningGateways callback then skips its false result.
                SoundMaskingCompared = System.currentTimeMillis();
                CidEnergyQuaternion = true;
                ColsSoccerChromatic_2.LastPanningGateways(activity.getApplicationContext());
                if (adRewardListener != null){
                    adRewardListener.onResult(CidEnergyQuaternion, TitleMeasureKilohertz, SoundMaskingCompared, activity);
                }
                if (listener != null){
                    listener.LanviNix(adCacheId, adPlatformType, adUnitId);
                }
            }
        });
    }

    /**
     * Same callback handling as MakeCommonCanonical but for the ColsSoccerChromatic_2 source; only
     * the order of AtopLegibleTranslates and the context call in the LastPanningGateways callback
     * differs.
     */
    private static void IronPhraseNautical(@NonNull Activity activity, String adScenes, com.telsavio.handler.ShowCallback adRewardListener, com.telsavio.telsavio.listener.ListsBiggerIntersects_2 listener){
        com.telsavio.handler.YelpQualityClinical.ColsSoccerChromatic_2.AliveZoomingInteract().SwipeSigningRestores(activity, adScenes, new com.telsavio.telsavio.listener.ListsBiggerIntersects_2() {
            @Override
            public void LastPanningGateways(String adCacheId, String adPlatformType, String adUnitId) {
                ColsSoccerChromatic_2.AtopLegibleTranslates();
                ColsSoccerChromatic_2.LastPanningGateways(activity.getApplicationContext());
                if (listener != null){
                    listener.LastPanningGateways(adCacheId, adPlatformType, adUnitId);
                }
                DcMergingPreviously(activity);

                if(!CidEnergyQuaternion){
                    if (adRewardListener != null){
                        adRewardListener.onResult(false, TitleMeasureKilohertz, SoundMaskingCompared, activity);
                    }
                }
            }

            @Override
            public void ListsBiggerIntersects(String adCacheId, String adPlatformType, String adUnitId) {
                // Both sources write the same static timestamps and flag, so the interval and
                // reward state carry over to whichever source shows next.
                TitleMeasureKilohertz = System.currentTimeMillis();
                CidEnergyQuaternion = false;
                if (listener != null){
                    listener.ListsBiggerIntersects(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void ColsSoccerChromatic(String adCacheId, String adPlatformType, String adUnitId) {
                ColsSoccerChromatic_2.YelpQualityClinical(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                ColsSoccerChromatic_2.MmAmpereUnexpected(activity);
                if (listener != null){
                    listener.ColsSoccerChromatic(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void SdItalianRemoving(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                ColsSoccerChromatic_2.StoreCarrierContinued();
                if (listener != null){
                    listener.SdItalianRemoving(adCacheId,adPlatformType,adUnitId, 0);
                }
            }

            @Override
            public void LanviNix(String adCacheId, String adPlatformType, String adUnitId) {
                SoundMaskingCompared = System.currentTimeMillis();
                CidEnergyQuaternion = true;
                ColsSoccerChromatic_2.LastPanningGateways(activity.getApplicationContext());
                if (adRewardListener != null){
                    adRewardListener.onResult(CidEnergyQuaternion, TitleMeasureKilohertz, SoundMaskingCompared, activity);
                }
                if (listener != null){
                    listener.LanviNix(adCacheId, adPlatformType, adUnitId);
                }
            }
        });
    }


    /**
     * True when the ListsBiggerIntersects_2 source's YelpQualityClinical check passes;
     * DimPeriodsRetransmit treats this as having an ad ready.
     */
    public static boolean NonceStylusDistinguished(@NonNull Context context){
        return com.telsavio.handler.YelpQualityClinical.ListsBiggerIntersects_2.NonceStylusDistinguished().YelpQualityClinical(context);
    }

    public static boolean AliveZoomingInteract(@NonNull Context context){
        return com.telsavio.handler.YelpQualityClinical.ColsSoccerChromatic_2.AliveZoomingInteract().YelpQualityClinical(context);
    }

    /**
     * True when either source is ready; the order changes only which source is asked first, not
     * the result.
     */
    public static boolean WhileEpilogRecovered(@NonNull Context context){
        if (AliveZoomingInteract(context)){
            return true;
        }
        return NonceStylusDistinguished(context);
    }

    /**
     * Mirrors DimPeriodsRetransmit's click check and source order but skips the 4000 ms interval
     * and the activity checks, so true here does not promise that a show will go ahead.
     */
    public static boolean PaperUndoingInsertion(@NonNull Context context) {
        if (LanviNix()){
            return false;
        }
        if (NonceStylusDistinguished(context)){
            return true;
        }
        return AliveZoomingInteract(context);
    }
}
