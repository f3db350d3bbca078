/*
 * Adds shown and clicked callbacks to AdListenerBase, so a subclass must implement five abstract
 * methods.
 */
package com.telsavio.telsavio.listener;

public abstract class AdInteractionListener extends AdListenerBase {

    public abstract void onAdShown(String adCacheId, String adPlatformType, String adUnitId);

    public abstract void onAdClicked(String adCacheId, String adPlatformType, String adUnitId);


}
