/*
 * Gson wrapper whose subscription_list array becomes a list of SubscriptionItem entries.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionListResponse {

    @SerializedName("subscription_list")
    public List<SubscriptionItem> subscriptionList;

}
