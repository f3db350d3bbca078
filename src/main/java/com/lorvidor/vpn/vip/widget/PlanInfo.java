/*
 * Holds one plan record that Gson maps from JSON, with each field filled from the key named in its
 * @SerializedName annotation.
 */
package com.lorvidor.vpn.vip.widget;

import com.google.gson.annotations.SerializedName;

public class PlanInfo {


    @SerializedName("sid")
    public String sid;

    @SerializedName("title")
    public String title;

    @SerializedName("subscript")
    public String subscript;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("subTitle2")
    public String subTitle2;


    @SerializedName("subTitle3")
    public String subTitle3;

    @SerializedName("subTitle2_3")
    public String subTitle2_3;


    @SerializedName("subTitle2_2")
    public String subTitle2_2;

    /**
     * price is a primitive double, so a JSON record without a "price" key leaves it at 0.0 instead
     * of null.
     */
    @SerializedName("price")
    public double price;


}
