/*
 * Singleton rewarded source on the ADMOB platform constant that takes its units from the config's
 * video unit list. Because its format is REWARDED, its cache size comes from the video cap.
 */
package com.telsavio.handler.YelpQualityClinical;

import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;

import java.util.List;

import adnetwork.AdNetwork;

/**
 * The second rewarded source.
 */
public class ColsSoccerChromatic_2 extends AdSource {
    private static final ColsSoccerChromatic_2 INSTANCE = new ColsSoccerChromatic_2();

    private ColsSoccerChromatic_2() {
        super(AdEventConstants.AdPlatforms.ADMOB, AdNetwork.REWARDED);
    }

    /**
     * Always the same instance, so all callers share one cache.
     */
    public static ColsSoccerChromatic_2 AliveZoomingInteract() {
        return INSTANCE;
    }

    @Override
    protected List<com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2> units(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config) {
        return config.getVideoUnits();
    }
}
