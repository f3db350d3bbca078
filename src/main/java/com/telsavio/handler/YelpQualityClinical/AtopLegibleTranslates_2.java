/*
 * Singleton native source on the FACEBOOK platform constant whose units come from the config's
 * fallback native list. All loading, caching and showing is inherited from AdSource.
 */
package com.telsavio.handler.YelpQualityClinical;

import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;

import java.util.List;

import adnetwork.AdNetwork;

/**
 * The fallback native source, used when neither the express nor the normal one has an ad.
 */
public class AtopLegibleTranslates_2 extends AdSource {
    /**
     * Built eagerly when the class loads, so every caller shares one cache and one loading flag.
     */
    private static final AtopLegibleTranslates_2 INSTANCE = new AtopLegibleTranslates_2();

    private AtopLegibleTranslates_2() {
        super(AdEventConstants.AdPlatforms.FACEBOOK, AdNetwork.NATIVE);
    }

    public static AtopLegibleTranslates_2 AvWidthsJapanese() {
        return INSTANCE;
    }

    @Override
    protected List<com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2> units(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config) {
        return config.getNativeFallbackUnits();
    }
}
