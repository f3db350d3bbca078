/*
 * Singleton native source on the ADMOB platform constant that uses the config's native unit list
 * and the native cache cap. Everything else, including the NetworkAdLoader, is AdSource's default
 * behaviour.
 */
package com.telsavio.handler.YelpQualityClinical;

import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;

import java.util.List;

import adnetwork.AdNetwork;

/**
 * The normal native source.
 */
public class LastPanningGateways_2 extends AdSource {
    private static final LastPanningGateways_2 INSTANCE = new LastPanningGateways_2();

    private LastPanningGateways_2() {
        super(AdEventConstants.AdPlatforms.ADMOB, AdNetwork.NATIVE);
    }

    public static LastPanningGateways_2 SumBannerSelected() {
        return INSTANCE;
    }

    @Override
    protected List<com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2> units(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config) {
        // A null or empty list makes each load request report "no ad unit in the config" to the
        // listeners.
        return config.getNativeUnits();
    }
}
