/*
 * Holds a VIP status payload read by Gson, with each field filled from the JSON key in its
 * SerializedName. A key missing from the JSON leaves the Java default of false or 0.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.LastPanningGateways;

import com.google.gson.annotations.SerializedName;

public class VipDetail {
    @SerializedName("is_vip")
    public boolean isVip;

    @SerializedName("use_vip_server")
    public boolean useVipServer;

    @SerializedName("disable_ad")
    public boolean disableAd;

    @SerializedName("max_duration")
    public int maxDuration;

    @SerializedName("expire")
    public int expire;

    @SerializedName("once_duration")
    public int onceDuration;

    @SerializedName("vip_level")
    public int vipLevel;

    @SerializedName("remain")
    public int remain;
}
