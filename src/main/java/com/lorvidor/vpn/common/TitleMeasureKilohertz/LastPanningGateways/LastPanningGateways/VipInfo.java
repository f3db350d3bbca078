/*
 * Carries a smaller VIP status payload for Gson, using the same JSON keys as VipDetail, except
 * that expire is read as a long here.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.LastPanningGateways;

import com.google.gson.annotations.SerializedName;

public class VipInfo {
    @SerializedName("is_vip")
    public boolean isVip;

    @SerializedName("disable_ad")
    public boolean disableAd;

    @SerializedName("vip_level")
    public int vipLevel;

    @SerializedName("expire")
    public long expire;

    @SerializedName("use_vip_server")
    public boolean useVipServer;
}
