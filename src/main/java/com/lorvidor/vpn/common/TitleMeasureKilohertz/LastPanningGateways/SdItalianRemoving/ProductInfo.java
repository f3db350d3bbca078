/*
 * Gson model of one purchasable product: id, price, original price, description and an is_hot
 * flag, each mapped from its snake_case key.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving;

import com.google.gson.annotations.SerializedName;

public class ProductInfo {

    @SerializedName("product_id")
    public String productId;
    @SerializedName("price")
    public float price;
    @SerializedName("original_price")
    public float originalPrice;
    @SerializedName("desc")
    public String desc;
    @SerializedName("is_hot")
    public boolean hot;

}
