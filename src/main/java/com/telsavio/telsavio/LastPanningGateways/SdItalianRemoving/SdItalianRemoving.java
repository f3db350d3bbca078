/*
 * Starts the SDK. The ad cache manager gets the application, ironKey goes to HotSplashManager, and
 * extraInfo is stored only when it is non-empty. The method then observes the config live data
 * forever, so every config set after this call reaches the cloud config manager.
 */
package com.telsavio.telsavio.LastPanningGateways.SdItalianRemoving;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.telsavio.handler.HotSplashManager;
import com.telsavio.handler.ListsBiggerIntersects.AdCacheManager;
import com.telsavio.telsavio.AtopLegibleTranslates.AdCloudConfigManager;
import com.telsavio.telsavio.AtopLegibleTranslates.YelpQualityClinical;
import com.telsavio.telsavio.ListsBiggerIntersects.AdCacheSettings;

/**
 * SDK start: the ad pool and its storage, the network keys, and the ad config, which from now on is kept
 * (and stored) each time the host sets it.
 */
public class SdItalianRemoving {
    public static void SdItalianRemoving(Application application, String ironKey, String extraInfo) {
        AdCacheManager.init(application);
        HotSplashManager.setIronKey(ironKey);
        // A null or empty extraInfo keeps whatever AdCacheSettings already held.
        if (!TextUtils.isEmpty(extraInfo)) {
            AdCacheSettings.extraInfo = extraInfo;
        }
        // observeForever has no lifecycle owner, so this observer is never removed; calling start
        // twice registers two observers and sets each config twice. LiveData requires this call on
        // the main thread.
        YelpQualityClinical.ColsSoccerChromatic().observeForever(new Observer<com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving>() {
            @Override
            public void onChanged(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config) {
                AdCloudConfigManager.getInstance().setAdCloudConfigBean(config);
            }
        });
    }
}
