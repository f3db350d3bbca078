/*
 * Adds two more events, keyed the same way, to the show callbacks, so a rewarded-ad listener
 * implements five methods in all.
 */
package com.telsavio.telsavio.listener;

/**
 * Callbacks of a rewarded ad: the show callbacks, plus the start of the show and the reward, which comes only
 * when the ad was watched to its end.
 */
public interface ListsBiggerIntersects_2 extends AloneWeightDictionaries_2 {
    void ListsBiggerIntersects(String adCacheId, String adPlatformType, String adUnitId);

    void LanviNix(String adCacheId, String adPlatformType, String adUnitId);
}
