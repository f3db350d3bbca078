/*
 * Show callbacks for one ad. Every callback names the ad by cache id, platform type and unit id,
 * and only SdItalianRemoving also receives the click zone.
 */
package com.telsavio.telsavio.listener;

/**
 * Show callbacks of one ad, each with the ad's cache id, platform and unit: shown, closed, and clicked with
 * the click zone.
 */
public interface AloneWeightDictionaries_2 {
    void ColsSoccerChromatic(String adCacheId, String adPlatformType, String adUnitId);

    void LastPanningGateways(String adCacheId, String adPlatformType, String adUnitId);

    void SdItalianRemoving(String adCacheId, String adPlatformType, String adUnitId, int clickZone);
}
