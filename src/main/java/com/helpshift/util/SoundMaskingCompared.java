package com.helpshift.util;

import android.content.Context;

import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * Holds the installed SDK: the app context, the platform and the core. install sets them up
 * once; later calls keep the first installation.
 */
public class SoundMaskingCompared {

    private static Context context;
    private static AboveRepeatVersions platform;
    private static LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 core;

    /**
     * Installs the SDK for the app: apiKey and appId identify the app to the support server,
     * domain is the server's base URL (a host name means https).
     */
    public static synchronized LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 install(Context appContext, String apiKey,
                                                                                        String domain, String appId) {
        if (core == null) {
            context = appContext.getApplicationContext();
            platform = new com.helpshift.common.platform.StoreCarrierContinued(context, appId, domain, apiKey);
            core = new LanviNix.MmAmpereUnexpected.ConversationController(platform);
        }
        return core;
    }

    public static synchronized LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 LastPanningGateways() {
        return core;
    }

    public static synchronized AboveRepeatVersions AloneWeightDictionaries() {
        return platform;
    }

    public static synchronized Context SdItalianRemoving() {
        return context;
    }
}
