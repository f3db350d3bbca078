/*
 * Filters Play purchase records in two steps. filterVipPurchases keeps records whose developer
 * payload JSON has pay_for equal to "vip", and filterConfiguredPurchases keeps those whose SKU
 * matches a subscriptionId in the current subscription config. Each step builds a new list and
 * returns an empty one on null input, so the two can be chained.
 */
package com.lorvidor.vpn.common.billing;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionListResponse;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选取 VIP 付费项时统一调用，按付费类型及当前配置中的 SKU 过滤购买记录。
 */
public class PurchaseFilter {

    public static final String VIP_TYPE = "vip";

    /**
     * Gson maps the payload onto PayInfo; an empty payload, a parse error or any other exception
     * gives false, and its stack trace is printed.
     */
    private static boolean isVipPayload(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return false;
        }
        try {
            PayInfo payInfo = new Gson().fromJson(payload, PayInfo.class);
            return VIP_TYPE.equals(payInfo.payFor);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * 仅包含 {@code payFor == vip} 的购买记录（可能含未配置 SKU）。
     */
    @NonNull
    public static List<Purchase> filterVipPurchases(@NonNull List<Purchase> purchases) {
        List<Purchase> vipList = new ArrayList<>();
        // A null list gives an empty list; null entries are skipped and the input order is kept.
        if (purchases == null) {
            return vipList;
        }
        for (Purchase purchase : purchases) {
            if (purchase == null) {
                continue;
            }
            if (!isVipPayload(purchase.getDeveloperPayload())) {
                continue;
            }
            vipList.add(purchase);
        }
        return vipList;
    }

    /**
     * 仅保留 SKU 在当前配置中的项。
     */
    public static List<Purchase> filterConfiguredPurchases(List<Purchase> vipPurchases) {
        List<Purchase> list = new ArrayList<>();
        if (vipPurchases == null) {
            return list;
        }
        // The config is read on every call; if it or its subscription list is null, no purchase
        // passes.
        SubscriptionListResponse cfg = ColsSoccerChromatic_2.YelpQualityClinical().CidEnergyQuaternion();
        if (cfg == null) {
            return list;
        }
        List<SubscriptionItem> allowed = cfg.subscriptionList;
        if (allowed == null) {
            return list;
        }
        for (Purchase p : vipPurchases) {
            // break stops at the first matching item, so each purchase is added once. Example:
            // purchases with SKUs a and b checked against items a and c give a list with only the
            // purchase for a.
            for (SubscriptionItem sub : allowed) {
                if (TextUtils.equals(sub.subscriptionId, p.getSku())) {
                    list.add(p);
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Only pay_for is mapped; Gson ignores any other payload keys.
     */
    public class PayInfo {
        @SerializedName("pay_for")
        public String payFor;
    }
}
