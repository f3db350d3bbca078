/*
 * Data holder for one push ad, read only through getters. It must be Serializable because
 * TelsaVioSplashPushBean, which is Serializable, holds it as a field.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

import java.io.Serializable;

/**
 * One in-house ("push") ad: its id, image, text, button text and the page or store link it opens.
 */
public class TelsaVioPushBean implements Serializable {
    private String cid;
    private String imgUrl;
    private String pushDesc;
    private String btnDesc;
    /**
     * LanviNix_2 opens http and https values in the SDK browser and sends any other value to
     * openExternal. A null or empty value opens nothing.
     */
    private String targetUrl;

    public String getCid() {
        return cid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPushDesc() {
        return pushDesc;
    }

    public String getBtnDesc() {
        return btnDesc;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
