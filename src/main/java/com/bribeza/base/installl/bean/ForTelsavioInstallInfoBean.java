/*
 * Serializable holder for install attribution values: a channel name plus six UTM fields. Only the
 * channel has a default, read from BaseConfig.SdItalianRemoving_4 when the object is built. Each
 * UTM field stays null until its setter runs. Accessors are plain reads and writes.
 */
package com.bribeza.base.installl.bean;

import com.bribeza.base.app.BaseConfig;

import java.io.Serializable;

/**
 * <p>
 * 安装信息参数
 */

public class ForTelsavioInstallInfoBean implements Serializable {

    /**
     * 渠道名称
     */
    private String mCnl = BaseConfig.SdItalianRemoving_4.PsGallonHorizontal();

    /**
     * UTM 活动名称（Campaign name）
     */
    private String mUtmCampaign;

    /**
     * UTM 创意内容
     */
    private String mUtmContent;

    /**
     * UTM 国家（或地区）代码
     */
    private String mUtmCountry;

    /**
     * UTM 创意ID
     */
    private String mUtmCreativeId;

    /**
     * UTM 活动类型（Channel)
     */
    private String mUtmMedium;

    /**
     * UTM 活动来源（Network）
     */
    private String mUtmSource;

    /**
     * Returns the value fetched at construction unless setCnl has replaced it.
     */
    public String getCnl() {
        return mCnl;
    }

    /**
     * Null until setUtmCampaign is called, as with the other UTM getters.
     */
    public String getUtmCampaign() {
        return mUtmCampaign;
    }

    public String getUtmContent() {
        return mUtmContent;
    }

    public String getUtmCountry() {
        return mUtmCountry;
    }

    public String getUtmCreativeId() {
        return mUtmCreativeId;
    }

    public String getUtmMedium() {
        return mUtmMedium;
    }

    public String getUtmSource() {
        return mUtmSource;
    }

    /**
     * Overrides the construction-time channel; a null is stored as given.
     */
    public void setCnl(String cnl) {
        mCnl = cnl;
    }

    public void setUtmCampaign(String utmCampaign) {
        mUtmCampaign = utmCampaign;
    }

    public void setUtmContent(String utmContent) {
        mUtmContent = utmContent;
    }

    public void setUtmCountry(String utmCountry) {
        mUtmCountry = utmCountry;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        mUtmCreativeId = utmCreativeId;
    }

    public void setUtmMedium(String utmMedium) {
        mUtmMedium = utmMedium;
    }

    public void setUtmSource(String utmSource) {
        mUtmSource = utmSource;
    }
}
