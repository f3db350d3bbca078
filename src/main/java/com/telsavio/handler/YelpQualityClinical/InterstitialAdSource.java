/*
 * Singleton interstitial source on the ADMOB platform constant. Its units come from
 * config.AloneWeightDictionaries, and because the format is neither native nor rewarded, the
 * general cache cap applies.
 */
package com.telsavio.handler.YelpQualityClinical;

import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;

import java.util.List;

import adnetwork.AdNetwork;

/**
 * The interstitial source.
 */
public class InterstitialAdSource extends AdSource {
    private static final InterstitialAdSource INSTANCE = new InterstitialAdSource();

    private InterstitialAdSource() {
        super(AdEventConstants.AdPlatforms.ADMOB, AdNetwork.INTERSTITIAL);
    }

    public static InterstitialAdSource get() {
        return INSTANCE;
    }

    @Override
    protected List<com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2> units(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config) {
        // The config's list is returned as is; if it holds no unit, each load request reports a
        // failure to the listeners.
        return config.AloneWeightDictionaries();
    }
}
