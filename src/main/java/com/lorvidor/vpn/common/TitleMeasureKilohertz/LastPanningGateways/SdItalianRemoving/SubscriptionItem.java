/*
 * Gson model of a subscription offer that also serves as a multi-type list entry.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving;

import com.google.gson.annotations.SerializedName;

public class SubscriptionItem implements com.chad.library.adapter.base.entity.MultiItemEntity {

    @SerializedName("subscription_id")
    public String subscriptionId;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("price")
    public float price;
    @SerializedName("original_price")
    public float originalPrice;
    @SerializedName("discount")
    public String discount;
    @SerializedName("is_hot")
    public boolean hot;

    @Override
    public int getItemType() {
        return !hot ? 1 : 0;
    }
}
