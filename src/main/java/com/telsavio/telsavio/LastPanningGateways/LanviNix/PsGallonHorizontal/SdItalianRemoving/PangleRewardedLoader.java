/*
 * Loads a Pangle rewarded ad through AdNetwork for the unit id from ListsBiggerIntersects().
 * Control runs from LastPanningGateways through AdLoader.load to AdNetwork.load. The callback then
 * either sends a failure straight to the listener's onAdError, or passes the loaded ad to
 * onAdReady. onAdReady wraps the ad in a RewardedAdHolder, logs it and hands the holder to the
 * listener.
 */
package com.telsavio.telsavio.LastPanningGateways.LanviNix.PsGallonHorizontal.SdItalianRemoving;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2;
import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;

import java.util.UUID;

import adnetwork.AdNetwork;
import adnetwork.NetworkAd;

/**
 * Pangle 激励（Rewarded）广告加载器
 */
public class PangleRewardedLoader extends com.telsavio.telsavio.LastPanningGateways.LanviNix.SdItalianRemoving {

    /**
     * AdLoader has no fields, so repeated loads on one instance share nothing.
     */
    private final AdLoader adLoader = new AdLoader();
    @Override
    public void LastPanningGateways(@NonNull final Context context, final com.telsavio.telsavio.listener.AdEventListener loadListener, String adScenes) {
        adLoader.load(context, ListsBiggerIntersects(), adScenes, loadListener);
    }

    /**
     * Returns the inherited LastPanningGateways field, which serves as the unit name in the error
     * report, in the holder and in the listener callback.
     */
    @Override
    public String AloneWeightDictionaries() {
        return LastPanningGateways;
    }

    /**
     * Returns the inherited SdItalianRemoving_4 field, which is passed to the load as the ad unit
     * id and stored in the holder.
     */
    @Override
    public String ListsBiggerIntersects() {
        return SdItalianRemoving_4;
    }

    /**
     * Pangle 激励广告加载实现
     */
    private class AdLoader {

        private void load(final Context context, final String adUnitId, final String adScenes, @NonNull final com.telsavio.telsavio.listener.AdEventListener loadListener) {
            // TextUtils.isEmpty is true for both null and "", and either one ends the load with no
            // listener callback at all, so a caller waiting for success or error gets neither.
            if (TextUtils.isEmpty(adUnitId)) {
               return;
            }
            AdNetwork.load(context, AdEventConstants.AdPlatforms.PANGLE, AdNetwork.REWARDED, adUnitId, new AdNetwork.LoadCallback() {
                @Override
                public void onLoaded(NetworkAd ad) {
                    // Each loaded ad gets a fresh random UUID string as its cache id, which is
                    // used both in the holder and in the log call.
                    onAdReady(context, ad, adScenes, UUID.randomUUID().toString(), loadListener);
                }

                @Override
                public void onFailed(int code, String message) {
                    // The network's code and message pass through unchanged, tagged with the
                    // Pangle platform, the unit id and the unit name.
                    loadListener.onAdError(context, AdEventConstants.AdPlatforms.PANGLE, adUnitId, code, message, AloneWeightDictionaries());
                }
            });
        }
    }

    private void onAdReady(@NonNull Context context, Object rewardedAd, String adScenes, String adCacheId, com.telsavio.telsavio.listener.AdEventListener loadListener) {
        // A null ad from the network is dropped here, and the listener hears nothing.
        if (rewardedAd == null) {
            return;
        }

        RewardedAdHolder rewardedAdHolder = new RewardedAdHolder();
        // setAdObject also stamps the creation time, so the expiry window in isAdAvailable starts
        // now.
        rewardedAdHolder.setAdObject(rewardedAd, ListsBiggerIntersects(), AloneWeightDictionaries(), LanviNix());
        rewardedAdHolder.setPlatformCacheType(AtopLegibleTranslates());
        rewardedAdHolder.setAdCacheId(adCacheId);
        rewardedAdHolder.setShowDelayTime(YelpQualityClinical());
        rewardedAdHolder.setPlatformId(ColsSoccerChromatic());

        // 上报广告日志
        LanviNix_2.ColsSoccerChromatic(context,
                11,
                AdEventConstants.AdFormats.REWARDED,
                AdEventConstants.MediationProviders.TELSAVIO,
                AdEventConstants.AdPlatforms.PANGLE,
                ListsBiggerIntersects(),
                AloneWeightDictionaries(),
                adCacheId,
                rewardedAdHolder.getAdCacheId(),
                String.valueOf(rewardedAdHolder.getCacheTime()),
                adScenes,
                -9999,
                "");

        // The holder reaches the listener only after it is filled and logged, so it arrives with
        // its cache id and creation time set.
        if (loadListener != null) {
            loadListener.onAdEventCompleted(context, rewardedAdHolder, AloneWeightDictionaries(), LanviNix());
        }
    }

}
