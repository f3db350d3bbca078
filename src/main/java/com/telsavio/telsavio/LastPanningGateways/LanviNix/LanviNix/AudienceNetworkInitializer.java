/*
 * Starts the Audience Network SDK once, switching on its integration-error debug mode first and
 * registering a new instance of this class to receive the init result.
 */
package com.telsavio.telsavio.LastPanningGateways.LanviNix.LanviNix;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Audience Network SDK 初始化工具类
 */
public class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {

    /**
     * 初始化 Audience Network SDK
     * @param context 应用上下文
     */
    public static void initAudienceNetwork(Context context) {
        // Catching Throwable rather than Exception means Errors are also caught and printed, so
        // this call never throws to its caller.
        try {
            // 启用 SDK 集成错误调试模式
            AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

            // 初始化 Audience Network SDK
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AudienceNetworkInitializer())
                    .initialize();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        result.getMessage();
    }
}
