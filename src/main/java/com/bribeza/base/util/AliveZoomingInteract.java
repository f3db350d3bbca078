package com.bribeza.base.util;

import android.util.Log;

/**
 * Debug log that can be switched off as a whole.
 */
public class AliveZoomingInteract {
    private static volatile boolean enabled = true;

    public static void YelpQualityClinical(boolean enable) {
        enabled = enable;
    }

    public static void SdItalianRemoving(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
