/*
 * Serializable record of install attribution: UTM ids with their display names, the reporting
 * source, CPI cost, three provider referrer strings, a generic referrer URL and two channel
 * values. The constructor fills both channel fields from BaseConfig.SdItalianRemoving_4. The three
 * provider referrer strings start empty and everything else starts null. Values are only stored
 * and returned, with no parsing or validation. Field initializers run before the constructor body,
 * so fields declared below the constructor are set up in the same pass.
 */
package com.bribeza.base.installl.bean;

import com.bribeza.base.app.BaseConfig;

import java.io.Serializable;

/**
 * <p>
 * 安装信息参数
 */

public class InstallInfoBean implements Serializable {

    /**
     * UTM 国家（一般是国家/地区代码）
     */
    private String mUtmCountry;

    /**
     * UTM 媒体
     */
    private String mUtmMedium;

    /**
     * UTM 广告系列
     */
    private String mUtmCampaign;

    /**
     * UTM 广告组（一般是创意ID）
     */
    private String mUtmContent;

    /**
     * UTM 广告ID（一般是创意ID）
     */
    private String mUtmCreativeId;

    /**
     * UTM 来源（一般是广告网络）
     */
    private String mUtmSource;

    /**
     * 信息来源（AF、Adjust 或 GP）
     */
    private String mInfoSource;

    /**
     * CPI 费用
     */
    private String mCpiCost;

    /**
     * AF 信息
     */
    private String mAfReferrer = "";

    /**
     * AD 信息
     */
    private String mAdjustReferrer = "";

    /**
     * GP 信息
     */
    private String mGpReferrerUrl = "";

    /**
     * 渠道
     */
    private String mCnl;

    /**
     * 浏览器渠道信息
     */
    private String mPCnl;

    /**
     * Reads the channel once and copies it into both fields, so they stay equal until setCnl
     * changes mCnl.
     */
    public InstallInfoBean() {
        mPCnl = BaseConfig.SdItalianRemoving_4.PsGallonHorizontal();
        mCnl = mPCnl;
    }

    /**
     * 来源
     */
    private String mReferrerUrl;

    /**
     * UTM 广告组名称（Adset name）
     */
    private String mUtmCampaignName;

    /**
     * UTM 广告ID 的名称（AD name）
     */
    private String mUtmCreativeName;

    /**
     * UTM 媒体名称（Site name）
     */
    private String mUtmMediumName;

    /**
     * Starts as an empty string, not null, like the other two provider referrer getters.
     */
    public String getAdjustReferrer() {
        return mAdjustReferrer;
    }

    public String getAfReferrer() {
        return mAfReferrer;
    }

    public String getCnl() {
        return mCnl;
    }

    /**
     * CPI cost is kept as a string; no numeric conversion happens here.
     */
    public String getCpiCost() {
        return mCpiCost;
    }

    public String getGpReferrerUrl() {
        return mGpReferrerUrl;
    }

    public String getInfoSource() {
        return mInfoSource;
    }

    /**
     * No setter exists for this value, so it always holds what the constructor read, even after
     * setCnl.
     */
    public String getPCnl() {
        return mPCnl;
    }

    /**
     * Separate from getGpReferrerUrl; each has its own setter and neither falls back to the other.
     */
    public String getReferrerUrl() {
        return mReferrerUrl;
    }

    public String getUtmCampaign() {
        return mUtmCampaign;
    }

    /**
     * Name fields are set independently of their id counterparts; setting one never fills the
     * other.
     */
    public String getUtmCampaignName() {
        return mUtmCampaignName;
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

    public String getUtmCreativeName() {
        return mUtmCreativeName;
    }

    public String getUtmMedium() {
        return mUtmMedium;
    }

    public String getUtmMediumName() {
        return mUtmMediumName;
    }

    public String getUtmSource() {
        return mUtmSource;
    }

    public void setAdjustReferrer(String adjustReferrer) {
        mAdjustReferrer = adjustReferrer;
    }

    public void setAfReferrer(String afReferrer) {
        mAfReferrer = afReferrer;
    }

    public void setCnl(String cnl) {
        mCnl = cnl;
    }

    public void setCpiCost(String cpiCost) {
        mCpiCost = cpiCost;
    }

    /**
     * Writes mGpReferrerUrl only; setReferrerUrl holds the separate generic URL.
     */
    public void setGpReferrerUrl(String referrerUrl) {
        mGpReferrerUrl = referrerUrl;
    }

    public void setInfoSource(String infoSource) {
        mInfoSource = infoSource;
    }

    public void setReferrerUrl(String referrerUrl) {
        mReferrerUrl = referrerUrl;
    }

    public void setUtmCampaign(String utmCampaign) {
        mUtmCampaign = utmCampaign;
    }

    public void setUtmCampaignName(String utmCampaignName) {
        mUtmCampaignName = utmCampaignName;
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

    public void setUtmCreativeName(String utmCreativeName) {
        mUtmCreativeName = utmCreativeName;
    }

    public void setUtmMedium(String utmMedium) {
        mUtmMedium = utmMedium;
    }

    public void setUtmMediumName(String utmMediumName) {
        mUtmMediumName = utmMediumName;
    }

    public void setUtmSource(String utmSource) {
        mUtmSource = utmSource;
    }
}
