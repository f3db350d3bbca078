/*
 * Base for ad listeners: a subclass must implement the loaded, closed and failed callbacks, each
 * keyed by cache id, platform type and unit id.
 */
package com.telsavio.telsavio.listener;

public abstract class AdListenerBase {


    public abstract void onAdLoaded(String adCacheId, String adPlatformType, String adUnitId);

    public abstract void onAdClosed(String adCacheId, String adPlatformType, String adUnitId);
    public abstract void onAdFailed(String adCacheId, String adPlatformType, String adUnitId,int errorCode);

    /**
     * Empty by default, so a subclass overrides it only if it wants the error message.
     */
    public void onAdError(String adCacheId, String adPlatformType, String adUnitId, int errorCode, String errorMsg) {
    }
}
