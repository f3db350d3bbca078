/*
 * Static startup routines for the app's ad and splash setup, with no state of their own beyond two
 * constants. setAdAvailable mirrors one flag into two places. initSplashConfig reads the app name
 * and two loading messages from resources and hands them, with a 60-second timeout and three
 * layouts, to HotSplashManager. initAds registers resource ids and starts the ad networks. initVpn
 * builds one ad config from cloud settings, falling back to local defaults on any exception. It
 * then passes that config on, makes sure a non-null config response is handed over, and finishes
 * with the special-country list.
 */
package com.lorvidor.vpn.common.ColsSoccerChromatic.ColsSoccerChromatic;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2;
import com.lorvidor.vpn.common.LanviNix.PsGallonHorizontal_2;
import com.lorvidor.vpn.common.bean.TelsavioConfigResponse;
import com.telsavio.handler.ConnectState;
import com.telsavio.handler.ListsBiggerIntersects.ColsSoccerChromatic_2;
import com.telsavio.handler.HotSplashManager;
import com.telsavio.telsavio.AtopLegibleTranslates.YelpQualityClinical;

/**
 * 应用初始化帮助类
 * 负责初始化各个SDK和组件
 */
public class AppInitHelper {

    /**
     * 60 × 1000 = 60,000 ms, that is 60 seconds, passed as the first argument of startHotSplash.
     */
    private static final long DEFAULT_TIMEOUT_MS = 60_000L;
    /**
     * 90 × 60 × 1000 = 5,400,000 ms; the long literal on the last factor makes the product a long.
     */
    public static final long NINETY_MINUTES_MS = 90 * 60 * 1000L;

    /**
     * Each call writes the same value to both the static field and YelpQualityClinical, so the two
     * stay in step only if all changes go through here.
     */
    public static void setAdAvailable(boolean isAdAvailable) {
        ColsSoccerChromatic_2.MmAmpereUnexpected_2=isAdAvailable;
        YelpQualityClinical.SeedEquallyReversing(isAdAvailable);
    }

    public static void initSplashConfig(@NonNull Application application) {
        String splashAppName = application.getResources().getString(R.string.app_name_str);
        // Exactly two entries, msg_1 then msg_3, in that order.
        String[] splashLoadingMsgs = new String[]{
                application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_1),
                application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_3)};
        HotSplashManager.startHotSplash(DEFAULT_TIMEOUT_MS
                , R.layout.activity_splash_hot
                , R.layout.dialog_vpn_running_hint
                , splashAppName
                , splashLoadingMsgs
                , R.layout.custom_home_admob_native_unified);
    }

    /**
     * 初始化广告
     */
    public static void initAds(Application application) {
        // A null application returns with nothing initialised; every later step dereferences it.
        if (application == null) {
            return;
        }

        com.telsavio.telsavio.LastPanningGateways.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving(application
                , "", "");
        // Of the eight arguments only the second is a real resource (the native button
        // background); the rest are -1.
        com.telsavio.telsavio.AtopLegibleTranslates.AdResourceIds.setAll(-1
                , R.drawable.ad_native_btn_bg, -1, -1, -1, -1, -1, -1);
        YelpQualityClinical.AtopLegibleTranslates(1);
        YelpQualityClinical.LanviNix(true);

        com.telsavio.telsavio.AtopLegibleTranslates.AdResourceIds.setAdmobUnifiedNativeView(R.layout.custom_admob_native_unified);
        com.telsavio.telsavio.LastPanningGateways.LanviNix.LanviNix.AudienceNetworkInitializer.initAudienceNetwork(application.getApplicationContext());
    }

    /**
     * 初始化广告配置及连接状态配置，云端配置不可用时使用默认值
     *
     * @param context 应用上下文
     */
    public static void initVpn(Context context) {
        // Created outside the try so the cloud and fallback paths fill the same object that is
        // passed on below.
        com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving adConfig = new com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving();
        try {
            // Any exception in this chain, such as a null cloud config or bean, jumps to the
            // catch. Setters already run stay applied, and the catch overwrites only the fields it
            // sets. DimPeriodsRetransmit, PaperUndoingInsertion, MountUptimeAccurate and the
            // CidEnergyQuaternion call have no fallback, so they keep whatever ran before the
            // failure.
            com.lorvidor.vpn.common.bean.ColsSoccerChromatic_2 touchAdCloudConfigBean = AloneWeightDictionaries_2.getInstance().getCloudConfig().getTouchAdCloudConfigBean();
            adConfig.AvWidthsJapanese(touchAdCloudConfigBean.AtopLegibleTranslates());
            adConfig.NonceStylusDistinguished(touchAdCloudConfigBean.PsGallonHorizontal());
            adConfig.DimPeriodsRetransmit(touchAdCloudConfigBean.StoreCarrierContinued());
            adConfig.MakeCommonCanonical(touchAdCloudConfigBean.SoundMaskingCompared());
            adConfig.FrameIntegerResponses(touchAdCloudConfigBean.SeedEquallyReversing());
            adConfig.PaperUndoingInsertion(touchAdCloudConfigBean.ListsBiggerIntersects());
            adConfig.DiscRotorsDesignated(touchAdCloudConfigBean.LanviNix());
            adConfig.AliveZoomingInteract(touchAdCloudConfigBean.MmAmpereUnexpected());
            adConfig.MountUptimeAccurate(touchAdCloudConfigBean.LoseWriterSmallest());
            adConfig.FinStylingTelephony(touchAdCloudConfigBean.CidEnergyQuaternion());
            adConfig.WhileEpilogRecovered(touchAdCloudConfigBean.ColsSoccerChromatic());
            adConfig.SkipDisposeDeclaration(touchAdCloudConfigBean.YelpQualityClinical());
            adConfig.SwipeSigningRestores(touchAdCloudConfigBean.SdItalianRemoving());
            adConfig.BayerPolicyCoordinator(touchAdCloudConfigBean.LastPanningGateways());
            YelpQualityClinical.CidEnergyQuaternion(touchAdCloudConfigBean.AloneWeightDictionaries());
        } catch (Exception exception) {
            com.lorvidor.vpn.common.ColsSoccerChromatic.AdPlacementConfigs defaultConfig = new com.lorvidor.vpn.common.ColsSoccerChromatic.AdPlacementConfigs();
            adConfig.AvWidthsJapanese(defaultConfig.cotAdbAds());
            adConfig.NonceStylusDistinguished(defaultConfig.rewardIsAds());
            adConfig.FinStylingTelephony(defaultConfig.bottomYdxInterstitialAds());
            adConfig.MakeCommonCanonical(defaultConfig.nativeAds());
            adConfig.FrameIntegerResponses(defaultConfig.specAdbAds());
            adConfig.DiscRotorsDesignated(defaultConfig.extraNativeAds());
            adConfig.AliveZoomingInteract(defaultConfig.specialRewardAds());
            // These five values are literals, not read from AdPlacementConfigs; IronPhraseNautical
            // is set only on this path.
            adConfig.WhileEpilogRecovered(10);
            adConfig.SkipDisposeDeclaration(1500);
            adConfig.SwipeSigningRestores(3);
            adConfig.IronPhraseNautical(2);
            adConfig.BayerPolicyCoordinator(2);
        }

        // Runs on both paths. Context must be non-null, since, unlike initAds, there is no guard.
        YelpQualityClinical.StoreCarrierContinued(adConfig
                , context.getResources().getString(R.string.app_admob_pub_id));
        com.telsavio.telsavio.LanviNix.SdItalianRemoving.AloneWeightDictionaries_2 telsavioConfigResponse = PsGallonHorizontal_2.AloneWeightDictionaries().ColsSoccerChromatic();
        if (telsavioConfigResponse == null) {
            // This assignment compiles only because TelsavioConfigResponse is assignable to the
            // declared type; the fallback fills just the push and sense-config lists from a fresh
            // AdPlacementConfigs.
            telsavioConfigResponse = new TelsavioConfigResponse();
            com.lorvidor.vpn.common.ColsSoccerChromatic.AdPlacementConfigs defaultConfig = new com.lorvidor.vpn.common.ColsSoccerChromatic.AdPlacementConfigs();
            telsavioConfigResponse.setTelsavioPushBeans(defaultConfig.pushBeans());
            telsavioConfigResponse.setTelsavioSenseConfigBeans(defaultConfig.senseConfigs());
        }
        // telsavioConfigResponse is never null here.
        YelpQualityClinical.LoseWriterSmallest(telsavioConfigResponse);
        // The special-country list comes from the same singleton as the cloud config and is set
        // last.
        ConnectState.AloneWeightDictionaries(AloneWeightDictionaries_2.getInstance().getSpecCountries());
    }
}
