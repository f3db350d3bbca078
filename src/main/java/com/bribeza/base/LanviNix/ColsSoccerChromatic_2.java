/*
 * Sets up the base library's cached state at application start and reads back the saved install
 * information. SumBannerSelected initialises YoloCache, so it has to run before anything reads the
 * cache, and it fills the launch count and debug flag held in SdItalianRemoving.
 */
package com.bribeza.base.LanviNix;

import android.app.Application;

import com.bribeza.base.LastPanningGateways.CacheKeys;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.installl.bean.InstallInfoBean;

/**
 * Start-up of the base library.
 */
public class ColsSoccerChromatic_2 {

    /**
     * Opens the cache, counts this launch and notes the first open time, sets the debug switch,
     * and saves installInfo when none is saved yet (installInfo may be null).
     */
    public static void SumBannerSelected(Application application, InstallInfoBean installInfo, boolean debug) {
        YoloCache.init(application);
        SdItalianRemoving.debug = debug;
        // The first launch reads 0 and stores 1, which makes
        // SdItalianRemoving.AloneWeightDictionaries() true.
        int count = YoloCache.getInt(CacheKeys.KEY_OPEN_APP_COUNT, 0) + 1;
        YoloCache.put(CacheKeys.KEY_OPEN_APP_COUNT, count);
        SdItalianRemoving.SdItalianRemoving = count;
        // Written only once, so later launches keep the first open time.
        if (!YoloCache.contains(CacheKeys.KEY_FIRST_OPEN_TS)) {
            YoloCache.put(CacheKeys.KEY_FIRST_OPEN_TS, System.currentTimeMillis());
        }
        // Install info is kept from the first call that supplies it; values from later calls are
        // ignored.
        if (installInfo != null && LoseWriterSmallest() == null) {
            YoloCache.put(CacheKeys.FILE_INSTALL_INFO, installInfo);
        }
    }

    /**
     * The saved install information, null when none was saved.
     */
    public static InstallInfoBean LoseWriterSmallest() {
        return YoloCache.getValueOrDefault(CacheKeys.FILE_INSTALL_INFO, null, InstallInfoBean.class);
    }
}
