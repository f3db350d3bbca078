/*
 * Turns an Adjust attribution into an InstallInfoBean. Two string helpers split a label such as
 * "Name (123)" into its id and name, and the Facebook and Google handlers reuse them.
 * buildGenericInstallInfo splits only the campaign this way and copies the other fields into the
 * bean and a referrer string.
 */
package com.lorvidor.vpn.common.YelpQualityClinical.LastPanningGateways.SdItalianRemoving;

import com.adjust.sdk.AdjustAttribution;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class AttributionUtils {

    /**
     * Takes the text between the last "(" and the last ")", so "Name (123)" gives "123". With no
     * parentheses both indexes are -1, substring throws, and the input is returned unchanged. Null
     * input comes back as null.
     */
    public static String extractIdInParentheses(String raw) {
        String extracted = raw;
        try {
            int indexA = extracted.lastIndexOf("(");
            int indexB = extracted.lastIndexOf(")");
            extracted = extracted.substring(indexA + 1, indexB);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return extracted;
    }

    /**
     * Cuts just before the character that precedes id, so "Name (123)" with id "123" gives "Name "
     * including the trailing space. If id is absent or starts at index 0, the end index goes
     * negative, substring throws, and raw is returned whole.
     */
    public static String stripIdSuffix(String raw, String id) {
        String cleaned = raw;
        try {
            int indexA = cleaned.indexOf(id);
            cleaned = cleaned.substring(0, indexA - 1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return cleaned;
    }

    public static InstallInfoBean buildGenericInstallInfo(AdjustAttribution attribution) {
        InstallInfoBean infoBean;
        try {
            String source = attribution.network;//网络/媒体来源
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
            String utm_content = attribution.trackerName;
            // Built from the raw fields, so a null field appears as the text null, unlike in the
            // defaulted locals above.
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
            e.printStackTrace();
            infoBean = new InstallInfoBean();
        }
        return infoBean;
    }
}
