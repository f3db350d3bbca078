/*
 * Both entry points pass their fields to log, which joins them into one debug line under one tag,
 * starting with the side word request or load. Null fields print as "null" through string
 * concatenation, and the context is never read.
 */
package com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects;

import android.content.Context;

import com.telsavio.telsavio.TitleMeasureKilohertz.CidEnergyQuaternion;

/**
 * Ad event log: one line per event with its code, format, mediation, platform, unit and cache fields, scene,
 * error code and message. SdItalianRemoving logs a request-side event, ColsSoccerChromatic a load-side one.
 */
public class LanviNix_2 {
    private static final String TAG = "telsavio_ad_event";

    public static void SdItalianRemoving(Context context, int code, String adFormat, String mediation, String platform,
                                         String adUnitId, String adUnitName, String adCacheId, String extra1,
                                         String extra2, String adScenes, int errorCode, String errorMsg) {
        log("request", code, adFormat, mediation, platform, adUnitId, adUnitName, adCacheId, extra1, extra2, adScenes, errorCode, errorMsg);
    }

    public static void ColsSoccerChromatic(Context context, int code, String adFormat, String mediation, String platform,
                                           String adUnitId, String adUnitName, String adCacheId, String extra1,
                                           String extra2, String adScenes, int errorCode, String errorMsg) {
        log("load", code, adFormat, mediation, platform, adUnitId, adUnitName, adCacheId, extra1, extra2, adScenes, errorCode, errorMsg);
    }

    private static void log(String side, int code, String adFormat, String mediation, String platform, String adUnitId,
                            String adUnitName, String adCacheId, String extra1, String extra2, String adScenes,
                            int errorCode, String errorMsg) {
        // A call from NetworkAdLoader gives a line like "load code=11 F/P/P unit=U(N) cache=C
        // scene=S err=-9999 "; the two empty extras leave only spaces.
        CidEnergyQuaternion.SdItalianRemoving(TAG, side + " code=" + code + " " + adFormat + "/" + mediation + "/" + platform
                + " unit=" + adUnitId + "(" + adUnitName + ") cache=" + adCacheId + " " + extra1 + " " + extra2
                + " scene=" + adScenes + " err=" + errorCode + " " + errorMsg);
    }
}
