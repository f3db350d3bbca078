/*
 * Holds one process-wide SdItalianRemoving config object in memory and passes it to
 * PsGallonHorizontal_2 under a fixed key. setAdCloudConfigBean keeps only beans whose
 * AloneWeightDictionaries() is non-null. getAdCloudConfigBean returns the in-memory bean when it
 * passes the same check, otherwise reads it back through PsGallonHorizontal_2.LanviNix, and falls
 * back to a new empty bean, so it never returns null. getConfigType never reloads.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

import com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving;

public class AdCloudConfigManager {
    private SdItalianRemoving adCloudConfigBean;//云配置的对象
    private static final String AD_CLOUD_CONFIG_KEY = "file_key_ad_cloud_config_bean";

    private AdCloudConfigManager() {
    }

    public static AdCloudConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance call, and class initialization
     * creates INSTANCE once even under concurrent calls.
     */
    private static class SingletonHolder {
        private static final AdCloudConfigManager INSTANCE = new AdCloudConfigManager();
    }

    /**
     * 设置cloudConfig对象
     */
    public void setAdCloudConfigBean(SdItalianRemoving adCloudConfigBean) {
        // A null bean, or one whose AloneWeightDictionaries() is null, is ignored and the previous
        // bean stays.
        if (adCloudConfigBean == null){
            return;
        }
        if (adCloudConfigBean.AloneWeightDictionaries() == null){
            return;
        }
        this.adCloudConfigBean = adCloudConfigBean;
        PsGallonHorizontal_2.SoundMaskingCompared(AD_CLOUD_CONFIG_KEY, adCloudConfigBean,true);
    }

    public int getConfigType() {
        // Gives 3 until a bean is set or loaded by getAdCloudConfigBean.
        if (adCloudConfigBean == null) {
            //未加载配置时的默认类型
            return  3;
        }
        return adCloudConfigBean.LastPanningGateways();
    }


    public SdItalianRemoving getAdCloudConfigBean() {
        if (this.adCloudConfigBean != null) {
            if (adCloudConfigBean.AloneWeightDictionaries() != null) {
                return adCloudConfigBean;
            }
        }
        try {
            // A loaded bean replaces the field even when its AloneWeightDictionaries() is null; if
            // the read throws, the field keeps its old value.
            adCloudConfigBean = PsGallonHorizontal_2.LanviNix(AD_CLOUD_CONFIG_KEY, null, SdItalianRemoving.class);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        if (adCloudConfigBean == null) {
            adCloudConfigBean = new SdItalianRemoving();
        }
        return adCloudConfigBean;
    }
}
