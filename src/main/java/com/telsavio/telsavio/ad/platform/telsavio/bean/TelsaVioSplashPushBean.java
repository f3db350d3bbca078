/*
 * Immutable carrier for a push ad chosen for the splash page, passed as a Serializable extra under
 * AloneWeightDictionaries_2.SoundMaskingCompared. Besides the ad, it carries the cache id,
 * platform type and platform id that the page reports with, and the countdown length. All fields
 * are final and set once in the constructor.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

import java.io.Serializable;

/**
 * A push ad picked for the splash ad page, with its cache id, platform, and the seconds before skip.
 */
public class TelsaVioSplashPushBean implements Serializable {
    private final String adCacheId;
    private final String platformType;
    private final String platformId;
    /**
     * Serializing this bean also serializes this field, which works because TelsaVioPushBean
     * implements Serializable.
     */
    private final TelsaVioPushBean telsaVioPushBean;
    private final int countDownTime;

    public TelsaVioSplashPushBean(String adCacheId, String platformType, String platformId, TelsaVioPushBean telsaVioPushBean, int countDownTime) {
        this.adCacheId = adCacheId;
        this.platformType = platformType;
        this.platformId = platformId;
        this.telsaVioPushBean = telsaVioPushBean;
        this.countDownTime = countDownTime;
    }

    public String getAdCacheId() {
        return adCacheId;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getPlatformId() {
        return platformId;
    }

    public TelsaVioPushBean getTelsaVioPushBean() {
        return telsaVioPushBean;
    }

    public int getCountDownTime() {
        return countDownTime;
    }
}
