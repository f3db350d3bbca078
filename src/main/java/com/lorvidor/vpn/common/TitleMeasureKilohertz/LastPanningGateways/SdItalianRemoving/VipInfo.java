/*
 * Gson model of VIP state: the ad-free flag, the VIP flag, VIP server use, an expire value and a
 * level. The fields are private and reached only through their getters and setters.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving;

import com.google.gson.annotations.SerializedName;

public class VipInfo extends com.lorvidor.vpn.common.billing.YelpQualityClinical.SdItalianRemoving {

    @SerializedName("disable_ad")
    private boolean disableAd;
    @SerializedName("is_vip")
    private boolean vip;
    @SerializedName("use_vip_server")
    private boolean useVipServer;
    /**
     * Kept as the raw long from the "expire" key, and nothing here converts or checks it.
     */
    @SerializedName("expire")
    private long expire;
    @SerializedName("vip_level")
    private int vipLevel;

    public boolean isDisableAd() {
        return disableAd;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public boolean isUseVipServer() {
        return useVipServer;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setUseVipServer(boolean canUserVipServer) {
        this.useVipServer = canUserVipServer;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setDisableAd(boolean disableAd) {
        this.disableAd = disableAd;
    }

    public long getExpire() {
        return expire;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
