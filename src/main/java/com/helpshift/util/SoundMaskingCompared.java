/*
 * A process-wide holder for the SDK's context, platform and core, set together by install and read
 * by three getters. Every access locks the class, so a reader sees either the old trio or the new
 * one, never a mix. Before install every getter returns null.
 */
package com.helpshift.util;

import android.content.Context;

import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * Holds the installed SDK: the app context, the platform and the core.
 */
public class SoundMaskingCompared {

    private static Context context;
    private static AboveRepeatVersions platform;
    private static LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 core;

    /**
     * Installs the SDK for the app: its context, platform and core. A second installation
     * replaces the first.
     */
    public static synchronized void install(Context appContext, AboveRepeatVersions appPlatform,
                                            LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 appCore) {
        // The application context is kept rather than the one passed, so the static field does not
        // keep an activity alive. appContext must not be null.
        context = appContext.getApplicationContext();
        platform = appPlatform;
        core = appCore;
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
