/*
 * Logs the splash ad's request, show, click and skip events under one tag through
 * CidEnergyQuaternion.SdItalianRemoving. Each event is a single text line joining the campaign id,
 * the platform and one extra detail.
 */
package com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects;

import com.telsavio.telsavio.TitleMeasureKilohertz.CidEnergyQuaternion;

/**
 * Logs the in-house splash ad's show request, show, click and skip.
 */
public class MmAmpereUnexpected {
    private static final String TAG = "telsavio_splash";

    public static void LastPanningGateways() {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "request");
    }

    public static void AloneWeightDictionaries(String cid, String platform, String msg) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "shown " + cid + " on " + platform + " " + msg);
    }

    public static void SdItalianRemoving(String cid, String platform, String pushId) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "click " + cid + " on " + platform + " push " + pushId);
    }

    /**
     * Takes platform before cid, unlike the other methods, yet logs cid first: ("x", "c9", 2) logs
     * "skip c9 on x zone 2".
     */
    public static void LanviNix(String platform, String cid, int zone) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "skip " + cid + " on " + platform + " zone " + zone);
    }
}
