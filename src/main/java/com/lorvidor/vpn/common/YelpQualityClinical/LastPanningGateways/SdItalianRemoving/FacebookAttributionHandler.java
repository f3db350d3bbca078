/*
 * Recognises Facebook-family attributions and converts them to an InstallInfoBean.
 * isFacebookAttribution checks the lowercased network name for substrings. buildInstallInfo uses
 * AttributionUtils to split the campaign, adgroup and creative each into an id and a name, then
 * fills the bean and a referrer string.
 */
package com.lorvidor.vpn.common.YelpQualityClinical.LastPanningGateways.SdItalianRemoving;

import com.adjust.sdk.AdjustAttribution;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class FacebookAttributionHandler {

    /**
     * 是否是facebook的归因
     */
    public static boolean isFacebookAttribution(AdjustAttribution adJustAttribution) {
        if (adJustAttribution == null) {
            return false;
        }
        String network = adJustAttribution.network;
        if (network == null) {
            network = "";
        }
        network = network.toLowerCase();
        return network.contains("facebook") || network.contains("fb") || network.contains("face") || network.contains("instagram") || network.contains("audience") || network.contains("messenger");
    }

    /**
     * 构建安装信息InstallInfoBean
     */
    public static InstallInfoBean buildInstallInfo(AdjustAttribution attribution) {
        InstallInfoBean infoBean;
        try {
            String source = attribution.network;//网络/媒体来源(facebook)
            if (source == null) {
                source = "";
            }
            String campaign = attribution.campaign;
            if (campaign == null) {
                campaign = "";
            }
            //campaign 名称带的id
            String utmCampaign = AttributionUtils.extractIdInParentheses(campaign);
            //剥离id name
            String utmCampaignName = AttributionUtils.stripIdSuffix(campaign, utmCampaign);
            //广告组信息
            String medium = attribution.adgroup;
            if (medium == null) {
                medium = "";
            }
            //广告组 (medium)
            String utmMedium = AttributionUtils.extractIdInParentheses(medium);
            //剥离id name
            String utmMediumName = AttributionUtils.stripIdSuffix(medium, utmMedium);
            String content = attribution.creative;//creative 信息 取ID
            if (content == null) {
                content = "";
            }
            String utmCreativeId = AttributionUtils.extractIdInParentheses(content);
            //剥离id name
            String utmCreativeIdName = AttributionUtils.stripIdSuffix(content, utmCreativeId);
            String macId = attribution.adid;
            if (macId == null) {
                macId = "";
            }
            // Raw fields are concatenated, so a null field shows up as the text null.
            String attributionStr = "network=" + attribution.network + ";;adgroup=" + attribution.adgroup + ";;adid=" + attribution.adid + ";;campaign=" + attribution.campaign + ";;clickLabel=" + attribution.clickLabel + ";;creative=" + attribution.creative + ";;trackerName=" + attribution.trackerName + ";;trackerToken" + attribution.trackerToken;
            String referrerUrl = "cnl=" + source + "&utm_source=" + source + "&utm_campaign=" + utmCampaign +
                    "&utm_campaign_name=" + utmCampaignName +
                    "&utm_medium=" + utmMedium + "&utm_medium_name=" + utmMediumName+"&utm_creative_id=" + utmCreativeId +"&gaid=" + macId + "&info_source=adjust&utm_content=" + utmCreativeIdName+
                    "&attribution=" + attributionStr;
            infoBean = new InstallInfoBean();
            infoBean.setCnl(source);
            infoBean.setUtmSource(source);
            // The bean holds the ids for campaign, medium and creative, and the name parts appear
            // only in the referrer. The exception is the creative name, which also fills utm
            // content.
            infoBean.setUtmCampaign(utmCampaign);
            infoBean.setUtmMedium(utmMedium);
            infoBean.setUtmContent(utmCreativeIdName);
            infoBean.setInfoSource("adjust");
            infoBean.setReferrerUrl(referrerUrl);
            infoBean.setUtmCreativeId(utmCreativeId);
        } catch (Throwable e) {
            // A null attribution or any other failure ends here and returns an empty bean.
            e.printStackTrace();
            infoBean = new InstallInfoBean();
        }
        return infoBean;
    }

}
