/*
 * Base of ad holders. setAdObject stores the network's ad with its unit id, name and weight and
 * stamps the creation time, while the setters add the cache id, platform, show delay and placement
 * id. isAdAvailable keeps an ad usable only while it holds an item and its age is within the
 * lifetime from YelpQualityClinical. onRemove logs why the ad left the cache, and subclasses
 * extend it.
 */
package com.telsavio.telsavio.LastPanningGateways.LastPanningGateways;

import android.content.Context;

import com.telsavio.telsavio.AtopLegibleTranslates.YelpQualityClinical;

/**
 * One loaded ad of a network (T) with its unit, weight, cache id and load time; L is the listener its show
 * reports to. An ad may show while it is younger than the cache lifetime.
 */
public abstract class SdItalianRemoving<L, T> {
    protected T mItem;
    protected long mCreateTime;
    protected String mAdUnitId;
    protected String mAdUnitName;
    protected int mWeight;
    protected String mAdCacheId;
    protected String mPlatformCacheType;
    protected long mShowDelayTime;
    protected int mPlatformId;

    public abstract void show(Context context, String adScenes, L listener);

    public boolean isAdAvailable(Context context) {
        // The age check is inclusive: with a lifetime of L ms, an ad exactly L ms old still counts
        // and one L+1 ms old does not. The context is not read.
        return mItem != null && System.currentTimeMillis() - mCreateTime <= YelpQualityClinical.AloneWeightDictionaries();
    }

    public void setAdObject(T item, String adUnitId, String adUnitName, int adObjectWeight) {
        this.mAdUnitId = adUnitId;
        this.mAdUnitName = adUnitName;
        this.mWeight = adObjectWeight;
        // Create time is taken here, when the holder is filled, so freshness counts from this
        // moment.
        this.mCreateTime = System.currentTimeMillis();
        this.mItem = item;
    }

    /**
     * Called when the ad leaves its source's cache, to show (isUseToShow) or because it expired.
     */
    public void onRemove(Context context, boolean isUseToShow) {
        // Logs "remove <cache id> of <unit name>", ending in " to show" or " expired" as
        // isUseToShow says.
        com.telsavio.telsavio.TitleMeasureKilohertz.CidEnergyQuaternion.SdItalianRemoving("telsavio_cache",
                "remove " + mAdCacheId + " of " + mAdUnitName + (isUseToShow ? " to show" : " expired"));
    }

    public void setPlatformCacheType(String platformCacheType) {
        mPlatformCacheType = platformCacheType;
    }

    public String getPlatformCacheType() {
        return mPlatformCacheType;
    }

    public void setAdCacheId(String adCacheId) {
        mAdCacheId = adCacheId;
    }

    public String getAdCacheId() {
        return mAdCacheId;
    }

    public void setShowDelayTime(long showDelayTime) {
        mShowDelayTime = showDelayTime;
    }

    public void setPlatformId(int platformId) {
        mPlatformId = platformId;
    }

    public long getCacheTime() {
        return mCreateTime;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }
}
