/*
 * Base of the loaders. configure copies one config unit, with its platform and show delay, into
 * the loader, and subclasses read these back through the getters when they load and build holders.
 * configure must run before LastPanningGateways loads, or every getter returns null or zero. It
 * returns this, so the load call can chain onto it.
 */
package com.telsavio.telsavio.LastPanningGateways.LanviNix;

import android.content.Context;

import com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2;

/**
 * Loads ads of one unit from its network and hands each loaded ad, in its holder, to the load listener.
 */
public abstract class SdItalianRemoving {
    /** The unit's name. */
    protected String LastPanningGateways;
    /** The network's unit id. */
    protected String SdItalianRemoving_4;
    private int weight;
    private int placementId;
    private String platformType;
    private long showDelayTime;

    public abstract void LastPanningGateways(Context context, com.telsavio.telsavio.listener.AdEventListener loadListener, String adScenes);

    /** The unit's name. */
    public String AloneWeightDictionaries() {
        return LastPanningGateways;
    }

    /** The network's unit id. */
    public String ListsBiggerIntersects() {
        return SdItalianRemoving_4;
    }

    /** Points the loader at one unit of the config, on the given platform. */
    public SdItalianRemoving configure(String platformType, LastPanningGateways_2 unit, long showDelayTime) {
        this.platformType = platformType;
        this.LastPanningGateways = unit.getName();
        this.SdItalianRemoving_4 = unit.getUnitId();
        this.weight = unit.getWeight();
        this.placementId = unit.getPlacementId();
        this.showDelayTime = showDelayTime;
        return this;
    }

    public int LanviNix() {
        return weight;
    }

    public String AtopLegibleTranslates() {
        return platformType;
    }

    public long YelpQualityClinical() {
        return showDelayTime;
    }

    public int ColsSoccerChromatic() {
        return placementId;
    }
}
