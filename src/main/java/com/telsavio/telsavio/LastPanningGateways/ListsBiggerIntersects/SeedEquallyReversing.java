/*
 * Debug lines under one tag for the splash push ad: show, click, skip with the seconds on screen,
 * and time on screen. Each line carries the platform, cid and push id in that order, and the
 * context goes unused.
 */
package com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects;

import android.content.Context;

import com.telsavio.telsavio.TitleMeasureKilohertz.CidEnergyQuaternion;

/**
 * Logs a splash push ad's show, click, skip (with seconds on screen) and time on screen.
 */
public class SeedEquallyReversing {
    private static final String TAG = "telsavio_splash_push";

    public static void ListsBiggerIntersects(Context context, String platform, String cid, String pushId) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "show " + platform + " " + cid + " " + pushId);
    }

    public static void SdItalianRemoving(Context context, String platform, String cid, String pushId) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "click " + platform + " " + cid + " " + pushId);
    }

    public static void PsGallonHorizontal(Context context, String platform, String cid, String pushId, long seconds) {
        // seconds is logged as given; a value of 3 ends the line with "after 3 s".
        CidEnergyQuaternion.SdItalianRemoving(TAG, "skip " + platform + " " + cid + " " + pushId + " after " + seconds + " s");
    }

    public static void ColsSoccerChromatic(Context context, String platform, String cid, String pushId, long seconds) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "on screen " + platform + " " + cid + " " + pushId + " " + seconds + " s");
    }
}
