/*
 * Singleton native source on the PANGLE platform constant that loads from the config's express
 * native units under the native cache cap. It differs from the normal native source only in
 * platform and unit list.
 */
package com.telsavio.handler.YelpQualityClinical;

import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;

import java.util.List;

import adnetwork.AdNetwork;

/**
 * The express native source.
 */
public class LanviNix_2 extends AdSource {
    private static final LanviNix_2 INSTANCE = new LanviNix_2();

    private LanviNix_2() {
        super(AdEventConstants.AdPlatforms.PANGLE, AdNetwork.NATIVE);
    }

    /**
     * Same accessor name as the normal native source, but it returns this class's own instance.
     */
    public static LanviNix_2 SumBannerSelected() {
        return INSTANCE;
    }

    @Override
    protected List<com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2> units(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config) {
        return config.getNativeExpressUnits();
    }
}
