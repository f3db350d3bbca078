/*
 * Gson fills plans from the JSON field plans; the flags the VIP manager reads, isVip and
 * isDisableAd, come from VipInfo.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's VIP subscription check (vip/status): the user's VIP state and the plans on offer.
 */
public class BuyCheckResponse extends VipInfo {
    @SerializedName("plans")
    public List<PlanCardData> plans;
}
