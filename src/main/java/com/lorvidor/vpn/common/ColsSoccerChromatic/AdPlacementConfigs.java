/*
 * Builds hard-coded lists of ad placement entries, push beans and sense configs, with one method
 * per list. Each method returns the list held in the field of the same name. Every method appends
 * its entries to that field and returns the field itself, so the caller shares the list and it
 * grows on each call: calling cotAdbAds twice returns four entries, not two. Within one placement
 * list, all entries share the same second constructor value and differ in their name string and
 * third value.
 */
package com.lorvidor.vpn.common.ColsSoccerChromatic;

import com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPlatformConfig;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsavioSenseConfigBean;

import java.util.ArrayList;

public class AdPlacementConfigs {

    /**
     * Each list starts empty and is filled only by its matching method, never by the constructor.
     */
    private ArrayList<LastPanningGateways_2> cotAdbAds = new ArrayList<>();
    private ArrayList<LastPanningGateways_2> specAdbAds = new ArrayList<>();
    private ArrayList<LastPanningGateways_2> extraNativeAds = new ArrayList<>();
    private ArrayList<LastPanningGateways_2>  nativeAds = new ArrayList<>();

    private ArrayList<LastPanningGateways_2> bottomYdxInterstitialAds = new ArrayList<>();
    /**
     * Unlike the other lists, this one starts as null and is created on the first call to
     * bottomYdxNativeAds, so the field stays null until that call.
     */
    private ArrayList<LastPanningGateways_2> bottomYdxNativeAds;//用于底部native广告
    private ArrayList<LastPanningGateways_2>  rewardIsAds = new ArrayList<>();//用于激励插屏
    private ArrayList<LastPanningGateways_2>  specialRewardAds = new ArrayList<>();//用于特定场景激励

    private ArrayList<TelsaVioPushBean> pushBeans = new ArrayList<>();
    private ArrayList<TelsavioSenseConfigBean> senseConfigs = new ArrayList<>();

    public ArrayList<LastPanningGateways_2> specAdbAds(){
        specAdbAds.add(new LastPanningGateways_2("spec_adb_i_h",200001,1,"ADMOB_AD_UNIT_ID_SPEC_ADB_I_H"));
        specAdbAds.add(new LastPanningGateways_2("spec_adb_i_m",200001,2,"ADMOB_AD_UNIT_ID_SPEC_ADB_I_M"));
        specAdbAds.add(new LastPanningGateways_2("spec_adb_i_l",200001,3,"ADMOB_AD_UNIT_ID_SPEC_ADB_I_L"));
        return specAdbAds;
    }

    public ArrayList<LastPanningGateways_2> specialRewardAds(){
        specialRewardAds.add(new LastPanningGateways_2("special_reward_adb_h",110001,1,"ADMOB_AD_UNIT_ID_SPECIAL_REWARD_ADB_H"));
        specialRewardAds.add(new LastPanningGateways_2("special_reward_adb_m",110001,2,"ADMOB_AD_UNIT_ID_SPECIAL_REWARD_ADB_M"));
        return specialRewardAds;
    }

    public ArrayList<LastPanningGateways_2> nativeAds(){
        nativeAds.add(new LastPanningGateways_2("nat_ad_n_h",400002,1,"ADMOB_AD_UNIT_ID_NAT_AD_N_H"));
        return nativeAds;
    }

    public ArrayList<LastPanningGateways_2> extraNativeAds(){
        extraNativeAds.add(new LastPanningGateways_2("extra_nat_ad_n_h",140001,1,"ADMOB_AD_UNIT_ID_EXTRA_NAT_AD_N_H"));
        extraNativeAds.add(new LastPanningGateways_2("extra_nat_ad_n_m",140001,2,"ADMOB_AD_UNIT_ID_EXTRA_NAT_AD_N_M"));
        extraNativeAds.add(new LastPanningGateways_2("extra_nat_ad_n_l",140001,3,"ADMOB_AD_UNIT_ID_EXTRA_NAT_AD_N_L"));
        return extraNativeAds;
    }

    public ArrayList<LastPanningGateways_2> bottomYdxInterstitialAds(){
        bottomYdxInterstitialAds.add(new LastPanningGateways_2("bottom_ydx_i",900005,1,"1001"));
        return bottomYdxInterstitialAds;
    }


    public ArrayList<TelsaVioPushBean> pushBeans(){
        // The bean is built with the default constructor and no setters are called, so each call
        // adds one more default bean to the shared list.
        TelsaVioPushBean pushBean = new TelsaVioPushBean();

        pushBeans.add(pushBean);

        return pushBeans;
    }

    public ArrayList<LastPanningGateways_2> bottomYdxNativeAds(){
        if(bottomYdxNativeAds == null){
            bottomYdxNativeAds = new ArrayList<>();
        }
        bottomYdxNativeAds.add(new LastPanningGateways_2("bottom_ydx_n",130001,1,"1001"));
        return bottomYdxNativeAds;
    }

    public ArrayList<LastPanningGateways_2> cotAdbAds(){
        cotAdbAds.add(new LastPanningGateways_2("cot_adb_i_h",100001,1,"ADMOB_AD_UNIT_ID_COT_ADB_I_H"));
        cotAdbAds.add(new LastPanningGateways_2("cot_adb_i_m",100001,2,"ADMOB_AD_UNIT_ID_COT_ADB_I_M"));
        return cotAdbAds;
    }

    public ArrayList<LastPanningGateways_2> rewardIsAds(){
        // These two entries pass an empty final string, while the other placement lists pass a
        // non-empty one.
        rewardIsAds.add(new LastPanningGateways_2("reward_is_h",300006,3,""));
        rewardIsAds.add(new LastPanningGateways_2("reward_is_m",300006,4,""));
        return rewardIsAds;
    }

    public ArrayList<TelsavioSenseConfigBean> senseConfigs(){
        ArrayList<TelsaVioPlatformConfig> platforms = new ArrayList<>();
        // A new platform config is built on every call. showDelayMinute is 60*12, that is 720
        // minutes, and the click and show limits are set to 30 and 999.
        TelsaVioPlatformConfig platform = new TelsaVioPlatformConfig("turbo_0501",1,"2019-05-01","2019-06-01");
        platform.setClickCountMax(30);
        platform.setShowCountMax(999);
        platform.setShowDelayMinute(60*12);
        platforms.add(platform);

        // The config wraps the single-element platform list and is appended to senseConfigs, so
        // repeated calls add one more config, each with its own new platform list.
        TelsavioSenseConfigBean configBean = new TelsavioSenseConfigBean(900005,10002,platforms);
        senseConfigs.add(configBean);
        return senseConfigs;
    }
}
