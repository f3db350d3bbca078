/*
 * Three debug logs under one tag for full-screen show requests: the request itself, a refusal by a
 * rule, and a request with no ad ready. Each carries the format, scene, message and code; the
 * context is never read.
 */
package com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects;

import android.content.Context;

import com.telsavio.telsavio.TitleMeasureKilohertz.CidEnergyQuaternion;

/**
 * Logs the show requests of the full-screen ads and, for a refused one, why.
 */
public class SdItalianRemoving {
    private static final String TAG = "telsavio_ad_show";

    public static void SdItalianRemoving(Context context, String adScenes, String adFormat) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "request " + adFormat + " for " + adScenes);
    }

    /** A show refused by a rule. */
    public static void LoseWriterSmallest(Context context, String adFormat, String adScenes, String msg, int code) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "refused " + adFormat + " for " + adScenes + ": " + msg + " (" + code + ")");
    }

    /** A show with no ad to show. */
    public static void AboveRepeatVersions(Context context, String adFormat, String adScenes, String msg, int code) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "no ad " + adFormat + " for " + adScenes + ": " + msg + " (" + code + ")");
    }
}
