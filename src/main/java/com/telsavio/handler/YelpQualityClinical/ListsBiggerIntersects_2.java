/*
 * Singleton rewarded source on the PANGLE platform constant that takes the config's rewarded
 * units. Unlike the other sources, it replaces the default NetworkAdLoader with a
 * PangleRewardedLoader. Caching, the one-load-at-a-time rule and the video cache cap still come
 * from AdSource.
 */
package com.telsavio.handler.YelpQualityClinical;

import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;
import com.telsavio.telsavio.LastPanningGateways.LanviNix.PsGallonHorizontal.SdItalianRemoving.PangleRewardedLoader;

import java.util.List;

import adnetwork.AdNetwork;

/**
 * The first rewarded source, on Pangle.
 */
public class ListsBiggerIntersects_2 extends AdSource {
    private static final ListsBiggerIntersects_2 INSTANCE = new ListsBiggerIntersects_2();

    private ListsBiggerIntersects_2() {
        super(AdEventConstants.AdPlatforms.PANGLE, AdNetwork.REWARDED);
    }

    public static ListsBiggerIntersects_2 NonceStylusDistinguished() {
        return INSTANCE;
    }

    @Override
    protected List<com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2> units(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config) {
        return config.getRewardedUnits();
    }

    @Override
    protected com.telsavio.telsavio.LastPanningGateways.LanviNix.SdItalianRemoving loader() {
        return new PangleRewardedLoader();
    }
}
