/*
 * Holds one loaded rewarded ad with its unit id, name, weight and creation time. isAdAvailable
 * reports it usable only while the item is non-null and no older than the limit from
 * YelpQualityClinical.AloneWeightDictionaries(). show hands the ad to the network with callbacks
 * relayed through NetworkAdHolder.relay. Removal also calls
 * AloneWeightDictionaries_2.ListsBiggerIntersects with the unit id and cache id.
 */
package com.telsavio.telsavio.LastPanningGateways.LanviNix.PsGallonHorizontal.SdItalianRemoving;

import android.app.Activity;
import android.content.Context;

import com.telsavio.telsavio.AtopLegibleTranslates.YelpQualityClinical;
import com.telsavio.telsavio.LastPanningGateways.LanviNix.ColsSoccerChromatic.ColsSoccerChromatic.LastPanningGateways.AloneWeightDictionaries_2;
import com.telsavio.telsavio.listener.ListsBiggerIntersects_2;
import com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.NetworkAdHolder;

import adnetwork.NetworkAd;

/**
 * Pangle 激励广告信息维护类
 *
 */
public class RewardedAdHolder extends com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving<ListsBiggerIntersects_2, Object> {

    private boolean isShowing = false;

    private void checkActivityContext(final Context context, String adScenes, final ListsBiggerIntersects_2 listener) {
        // 检查是否在 Activity 上下文中运行
        if (!(context instanceof Activity)) {
        }
    }

    @Override
    public boolean isAdAvailable(Context context) {
        // Worked example: if the limit were 3,600,000 ms and the ad was created at 1,000 ms, it
        // stays available up to and including 3,601,000 ms, because the test uses <=.
        if (mItem == null) {
            return false;
        } else {
            return System.currentTimeMillis() - mCreateTime <= YelpQualityClinical.AloneWeightDictionaries();
        }
    }


    @Override
    public void onRemove(Context context, boolean isUseToShow) {
        super.onRemove(context, isUseToShow);
        AloneWeightDictionaries_2.ListsBiggerIntersects(getAdUnitId(), mAdCacheId);
    }

    @Override
    public void setAdObject(Object item, String adUnitId, String adUnitName, int adObjectWeight) {
        this.mAdUnitId = adUnitId;
        this.mAdUnitName = adUnitName;
        this.mWeight = adObjectWeight;
        this.mCreateTime = System.currentTimeMillis();
        this.mItem = item;
    }

    @Override
    public void show(Context context, String adScenes, ListsBiggerIntersects_2 listener) {
        // 检查是否在 Activity 上下文中运行
        checkActivityContext(context, adScenes, listener);
        // If the context is not an Activity or the item is not a NetworkAd, nothing is shown and
        // no listener callback fires.
        if (context instanceof Activity && mItem instanceof NetworkAd) {
            ((NetworkAd) mItem).show((Activity) context, NetworkAdHolder.relay(this, listener));
        }
    }

};
