/*
 * Recognises Google Ads attributions and converts them to an InstallInfoBean with the same steps
 * and output as AttributionUtils.buildGenericInstallInfo. Only the campaign is split into an id
 * and a name; adgroup and creative are copied unchanged.
 */
package com.lorvidor.vpn.common.YelpQualityClinical.LastPanningGateways.SdItalianRemoving;

import com.adjust.sdk.AdjustAttribution;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class GoogleAttributionHandler {

    /**
     * 是否是google的归因
     */
    public static boolean isGoogleAttribution(AdjustAttribution adJustAttribution) {
        if (adJustAttribution == null) {
            return false;
        }
        String network = adJustAttribution.network;
        if (network == null) {
            network = "";
        }
        network = network.toLowerCase();
        return network.toLowerCase().contains("google") || network.contains("adwords") || network.contains("uac");
    }
    /**
     * 构建安装信息InstallInfoBean
     */
    public static InstallInfoBean buildInstallInfo(AdjustAttribution attribution) {
        InstallInfoBean infoBean;
        try {
            String source = attribution.network;//网络/媒体来源(google)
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
            String content = attribution.creative;//creative 信息 取ID
            if (content == null) {
                content = "";
            }
            String macId = attribution.adid;
            if (macId == null) {
                macId = "";
            }
            // The bean's utm content comes from the tracker name, while the referrer's utm_content
            // carries the creative text.
            String utm_content = attribution.trackerName;
            // Raw fields are concatenated, so a null field appears as the text null.
            String attributionStr = "network=" + attribution.network + ";;adgroup=" + attribution.adgroup + ";;adid=" + attribution.adid + ";;campaign=" + attribution.campaign + ";;clickLabel=" + attribution.clickLabel + ";;creative=" + attribution.creative + ";;trackerName=" + attribution.trackerName + ";;trackerToken" + attribution.trackerToken;
            String referrerUrl = "cnl=" + source + "&utm_source=" + source + "&utm_campaign=" + utmCampaign + "&utm_campaign_name=" + utmCampaignName + "&utm_medium=" + medium + "&utm_creative_id=" + content + "&gaid=" + macId
                    + "&info_source=adjust&utm_content=" + content + "&attribution=" + attributionStr;

            infoBean = new InstallInfoBean();
            infoBean.setUtmSource(source);
            infoBean.setUtmCampaign(utmCampaign);
            infoBean.setUtmMedium(medium);
            infoBean.setReferrerUrl(referrerUrl);
            infoBean.setUtmContent(utm_content);
            infoBean.setInfoSource("adjust");
            infoBean.setCnl(source);
            infoBean.setUtmCreativeId(content);
        } catch (Throwable e) {
            // Any failure, including a null attribution, returns an empty bean.
            e.printStackTrace();
            infoBean = new InstallInfoBean();
        }
        return infoBean;
    }
}
