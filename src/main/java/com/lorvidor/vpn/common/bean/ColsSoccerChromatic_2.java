/*
 * Gson target for the ad part of the cloud config. Each getter returns one parsed field untouched,
 * with no defaults, copies or checks. The ad-place lists all hold LastPanningGateways_2 entries,
 * so each place's units are defined by that type. Callers must handle 0 for any absent number, as
 * well as the null lists.
 */
package com.lorvidor.vpn.common.bean;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2;

import java.util.List;

/**
 * The cloud config's "ad_config": the ad units of each ad place and the ad SDK's limits. Lists
 * missing from the JSON stay null.
 */
public class ColsSoccerChromatic_2 {
    /**
     * An absent numeric key leaves its limit at 0. Nothing here substitutes a default the way
     * CloudConfigResponse does for its refresh delay.
     */
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount;
    @SerializedName("ad_show_min_delay_time")
    private int adShowMinDelayTime;
    @SerializedName("admob_cache_available_time_ms")
    private long admobCacheAvailableTimeMs;
    @SerializedName("show_fb_loading_time")
    private int showFbLoadingTime;
    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount;
    @SerializedName("connect_ad_cloud")
    private List<LastPanningGateways_2> connectAdCloud;
    @SerializedName("encourage_ad_cloud")
    private List<LastPanningGateways_2> encourageAdCloud;
    @SerializedName("extra_native_ad_cloud")
    private List<LastPanningGateways_2> extraNativeAdCloud;
    @SerializedName("native_ad_cloud")
    private List<LastPanningGateways_2> nativeAdCloud;
    @SerializedName("special_ad_cloud")
    private List<LastPanningGateways_2> specialAdCloud;
    @SerializedName("special_video_ad_cloud")
    private List<LastPanningGateways_2> specialVideoAdCloud;
    @SerializedName("splash_ad_cloud")
    private List<LastPanningGateways_2> splashAdCloud;
    @SerializedName("video_ad_cloud")
    private List<LastPanningGateways_2> videoAdCloud;
    @SerializedName("yoadx_native_ad_cloud")
    private List<LastPanningGateways_2> yoadxNativeAdCloud;
    @SerializedName("yoadx_push_ad_cloud")
    private List<LastPanningGateways_2> yoadxPushAdCloud;

    /** The interstitial units shown around connecting. */
    public List<LastPanningGateways_2> AtopLegibleTranslates() {
        // The field itself is returned, not a copy, so a change a caller makes to the list shows
        // in this bean.
        return connectAdCloud;
    }

    /** The rewarded units. */
    public List<LastPanningGateways_2> PsGallonHorizontal() {
        return encourageAdCloud;
    }

    public List<LastPanningGateways_2> StoreCarrierContinued() {
        return extraNativeAdCloud;
    }

    public List<LastPanningGateways_2> SoundMaskingCompared() {
        return nativeAdCloud;
    }

    public List<LastPanningGateways_2> SeedEquallyReversing() {
        return specialAdCloud;
    }

    public List<LastPanningGateways_2> ListsBiggerIntersects() {
        return specialVideoAdCloud;
    }

    public List<LastPanningGateways_2> LanviNix() {
        return splashAdCloud;
    }

    public List<LastPanningGateways_2> MmAmpereUnexpected() {
        return videoAdCloud;
    }

    public List<LastPanningGateways_2> LoseWriterSmallest() {
        return yoadxNativeAdCloud;
    }

    public List<LastPanningGateways_2> CidEnergyQuaternion() {
        return yoadxPushAdCloud;
    }

    /** Seconds between two interstitials. */
    public int ColsSoccerChromatic() {
        // This is an int read from ad_show_min_delay_time, and it is 0 when the key is absent.
        return adShowMinDelayTime;
    }

    /** Milliseconds a loading screen waits for its ad. */
    public int YelpQualityClinical() {
        return showFbLoadingTime;
    }

    /**
     * This returns ad_max_cache_count, and LastPanningGateways below returns
     * video_max_cache_count. Both are 0 when their key is absent.
     */
    public int SdItalianRemoving() {
        return adMaxCacheCount;
    }

    public int LastPanningGateways() {
        return videoMaxCacheCount;
    }

    /** How long a loaded AdMob ad stays usable, in milliseconds. */
    public long AloneWeightDictionaries() {
        return admobCacheAvailableTimeMs;
    }
}
