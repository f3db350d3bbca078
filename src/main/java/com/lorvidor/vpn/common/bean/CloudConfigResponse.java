/*
 * Gson fills this holder with the cloud app config. The getters hand back the parsed fields, and
 * only two of them do any work: the refresh delay replaces a 0, and the video time converts its
 * seconds to milliseconds.
 */
package com.lorvidor.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cloud app config: how often to fetch it again, the countries with special handling, the ad
 * config, the upgrade notice and the connection time a user earns (normal, or with a video).
 */
public class CloudConfigResponse {
    @SerializedName("is_probability")
    private boolean probability;
    /**
     * In milliseconds; 0, including an absent key, falls back to one hour.
     */
    @SerializedName("cloud_update_delay")
    private long cloudUpdateDelayMs;
    @SerializedName("spec_country_list")
    private List<String> specCountryList;
    @SerializedName("ad_config")
    private ColsSoccerChromatic_2 touchAdCloudConfigBean;
    @SerializedName("upgrade_config")
    private UpgradeConfigBean upgradeConfig;
    /** In seconds. */
    @SerializedName("vpn_time_normal")
    private int vpnTimeNormalSec;
    /** In seconds. */
    @SerializedName("vpn_time_video")
    private int vpnTimeVideoSec;

    public boolean isProbability() {
        return probability;
    }

    public long getCloudUpdateDelayMs() {
        // The fallback is written back into the field, so later calls read 3600000 (60 × 60 ×
        // 1000) directly. A negative delay is not caught and is returned as it is.
        if (cloudUpdateDelayMs == 0L) {
            cloudUpdateDelayMs = 3600000;
        }
        return cloudUpdateDelayMs;
    }

    public List<String> getSpecCountryList() {
        return specCountryList;
    }

    public ColsSoccerChromatic_2 getTouchAdCloudConfigBean() {
        return touchAdCloudConfigBean;
    }

    public UpgradeConfigBean getUpgradeConfig() {
        return upgradeConfig;
    }

    public int getVpnTimeNormalSec() {
        return vpnTimeNormalSec;
    }

    public int getVpnTimeVideoSec() {
        return vpnTimeVideoSec;
    }

    public long getVpnTimeVideoMsc() {
        // The multiply by the long 1000L widens the value before the product, so a large second
        // count cannot overflow int. For example, 1800 s gives 1800000 ms.
        return vpnTimeVideoSec * 1000L;
    }
}
