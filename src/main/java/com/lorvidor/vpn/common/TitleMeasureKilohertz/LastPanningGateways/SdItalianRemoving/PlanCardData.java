/*
 * Gson fills each field from the snake_case JSON key in its annotation; a key the JSON lacks
 * leaves price and originalPrice at 0 and hot false.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving;

import com.google.gson.annotations.SerializedName;

/**
 * One VIP plan a user may buy; productId is its Google Play subscription id.
 */
public class PlanCardData {
    @SerializedName("product_id")
    public String productId;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("price")
    public float price;
    @SerializedName("original_price")
    public float originalPrice;
    @SerializedName("is_hot")
    public boolean hot;
}
