/*
 * Holds the ad config: ten lists of ad units, one per ad place, plus scalar limits for show
 * spacing, splash wait and cache sizes. The SDK start passes each config the host sets on to the
 * cloud config manager. Unit lists stay null until they are set, so readers must handle null. The
 * scalars start from defaults: 10 seconds between interstitials, a 3000 ms splash wait, one cached
 * ad per kind of source, and config type 3.
 */
package com.telsavio.telsavio.LanviNix.SdItalianRemoving;

import java.util.List;

/**
 * The ad config: the ad units of each ad place, the least time between two interstitials, how long a hot
 * splash waits for its ad, and how many loaded ads each kind of source keeps.
 */
public class SdItalianRemoving {
    private List<LastPanningGateways_2> interstitialUnits;
    private List<LastPanningGateways_2> rewardedUnits;
    private List<LastPanningGateways_2> extraNativeUnits;
    private List<LastPanningGateways_2> nativeUnits;
    private List<LastPanningGateways_2> nativeExpressUnits;
    private List<LastPanningGateways_2> specialVideoUnits;
    private List<LastPanningGateways_2> splashUnits;
    private List<LastPanningGateways_2> videoUnits;
    private List<LastPanningGateways_2> bottomNativeUnits;
    private List<LastPanningGateways_2> nativeFallbackUnits;
    /**
     * Least seconds between two interstitial shows; 10 unless the config sets another value.
     */
    private int showMinDelaySeconds = 10;
    /**
     * Milliseconds a hot splash waits for its ad; the default of 3000 means 3 seconds.
     */
    private int loadingTimeMs = 3000;
    /**
     * Cache count of the general kind of source; 1 keeps a single loaded ad.
     */
    private int maxCacheCount = 1;
    private int nativeMaxCacheCount = 1;
    private int videoMaxCacheCount = 1;
    /**
     * Read only through LastPanningGateways(); no shown setter changes it, so without other
     * assignment it stays 3.
     */
    private int configType = 3;

    /** The interstitial units; null until the config has them. */
    public List<LastPanningGateways_2> AloneWeightDictionaries() {
        return interstitialUnits;
    }

    public int LastPanningGateways() {
        return configType;
    }

    /**
     * Each list setter stores the caller's list itself, so later changes the caller makes to that
     * list show through the matching getter.
     */
    public void AvWidthsJapanese(List<LastPanningGateways_2> units) {
        interstitialUnits = units;
    }

    public void NonceStylusDistinguished(List<LastPanningGateways_2> units) {
        rewardedUnits = units;
    }

    public void DimPeriodsRetransmit(List<LastPanningGateways_2> units) {
        extraNativeUnits = units;
    }

    public void MakeCommonCanonical(List<LastPanningGateways_2> units) {
        nativeUnits = units;
    }

    public void FrameIntegerResponses(List<LastPanningGateways_2> units) {
        nativeExpressUnits = units;
    }

    public void PaperUndoingInsertion(List<LastPanningGateways_2> units) {
        specialVideoUnits = units;
    }

    public void DiscRotorsDesignated(List<LastPanningGateways_2> units) {
        splashUnits = units;
    }

    public void AliveZoomingInteract(List<LastPanningGateways_2> units) {
        videoUnits = units;
    }

    public void MountUptimeAccurate(List<LastPanningGateways_2> units) {
        bottomNativeUnits = units;
    }

    public void FinStylingTelephony(List<LastPanningGateways_2> units) {
        nativeFallbackUnits = units;
    }

    /**
     * Takes seconds, matching the field it sets.
     */
    public void WhileEpilogRecovered(int seconds) {
        showMinDelaySeconds = seconds;
    }

    /**
     * Takes milliseconds, unlike the seconds of the show delay.
     */
    public void SkipDisposeDeclaration(int millis) {
        loadingTimeMs = millis;
    }

    public void SwipeSigningRestores(int count) {
        maxCacheCount = count;
    }

    public void IronPhraseNautical(int count) {
        nativeMaxCacheCount = count;
    }

    public void BayerPolicyCoordinator(int count) {
        videoMaxCacheCount = count;
    }

    public List<LastPanningGateways_2> getRewardedUnits() {
        return rewardedUnits;
    }

    public List<LastPanningGateways_2> getNativeUnits() {
        return nativeUnits;
    }

    public List<LastPanningGateways_2> getNativeExpressUnits() {
        return nativeExpressUnits;
    }

    public List<LastPanningGateways_2> getVideoUnits() {
        return videoUnits;
    }

    public List<LastPanningGateways_2> getNativeFallbackUnits() {
        return nativeFallbackUnits;
    }

    public int getShowMinDelaySeconds() {
        return showMinDelaySeconds;
    }

    public int getLoadingTimeMs() {
        return loadingTimeMs;
    }

    public int getMaxCacheCount() {
        return maxCacheCount;
    }

    public int getNativeMaxCacheCount() {
        return nativeMaxCacheCount;
    }

    public int getVideoMaxCacheCount() {
        return videoMaxCacheCount;
    }
}
