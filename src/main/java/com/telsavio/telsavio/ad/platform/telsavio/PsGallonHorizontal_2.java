/*
 * Keeps per-ad show and click counters in persistent storage through the single INSTANCE. A caller
 * first builds an ad key from the platform id and cid. Each show or click call then reads the
 * stored count under its prefixed key, adds one, writes the sum back, logs it and returns it.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import com.telsavio.telsavio.TitleMeasureKilohertz.CidEnergyQuaternion;

/**
 * Counts the shows and clicks of each in-house ad on each platform, in the SDK's storage.
 */
public class PsGallonHorizontal_2 {
    /**
     * The show and click prefixes keep the two counters of one ad under separate keys.
     */
    private static final String SHOW_KEY = "sp_key_telsavio_show_";
    private static final String CLICK_KEY = "sp_key_telsavio_click_";
    private static final PsGallonHorizontal_2 INSTANCE = new PsGallonHorizontal_2();

    public static PsGallonHorizontal_2 LanviNix() {
        return INSTANCE;
    }

    /** The key an ad's counts are kept under. */
    public String StoreCarrierContinued(String platformId, String cid) {
        // For example, platform "p1" and cid "c9" give "p1_c9", whose show count is stored under
        // "sp_key_telsavio_show_p1_c9".
        return platformId + "_" + cid;
    }

    /** Counts a show; returns the count. */
    public int BayerPolicyCoordinator(String adKey) {
        return count(SHOW_KEY + adKey);
    }

    /** Counts a click; returns the count. */
    public int AboveRepeatVersions(String adKey) {
        return count(CLICK_KEY + adKey);
    }

    private int count(String key) {
        // The new count is the stored value plus one. It is written back before being returned, so
        // the value returned matches the value stored.
        int count = com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.AtopLegibleTranslates(key, 0) + 1;
        com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.TitleMeasureKilohertz(key, count);
        CidEnergyQuaternion.SdItalianRemoving("telsavio_push", key + " = " + count);
        return count;
    }
}
