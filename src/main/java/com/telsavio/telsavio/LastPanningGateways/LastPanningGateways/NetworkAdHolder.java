/*
 * Wraps a loaded AdNetwork ad. show plays a full-screen ad on an Activity and render draws a
 * native ad into a container; both do nothing when no ad is held. relay builds the network
 * callback that forwards shown, clicked, rewarded and closed events to the SDK listener, tagged
 * with the holder's cache id, platform and unit id. onRemove logs the removal and takes the ad out
 * of the process-wide cache index.
 */
package com.telsavio.telsavio.LastPanningGateways.LastPanningGateways;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.telsavio.telsavio.LastPanningGateways.LanviNix.ColsSoccerChromatic.ColsSoccerChromatic.LastPanningGateways.AloneWeightDictionaries_2;
import com.telsavio.telsavio.listener.ListsBiggerIntersects_2;

import adnetwork.NetworkAd;

/**
 * Holds an ad of the ad network: a full-screen one shows on an activity, a native one renders into a
 * container. The network's callbacks reach the SDK's listener with this ad's cache id, platform and unit.
 */
public class NetworkAdHolder extends SdItalianRemoving<com.telsavio.telsavio.listener.AloneWeightDictionaries_2, NetworkAd> {

    @Override
    public void show(Context context, String adScenes, com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        // A non-activity context is ignored silently, so the listener hears nothing at all.
        if (mItem != null && context instanceof Activity) {
            mItem.show((Activity) context, relay(this, listener));
        }
    }

    public void render(ViewGroup container, int layoutRes, com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        if (mItem != null) {
            mItem.render(container, layoutRes, relay(this, listener));
        }
    }

    @Override
    public void onRemove(Context context, boolean isUseToShow) {
        // The base class logs the removal first; then this unit's cache id leaves the index.
        super.onRemove(context, isUseToShow);
        AloneWeightDictionaries_2.ListsBiggerIntersects(getAdUnitId(), mAdCacheId);
    }

    /**
     * Passes the network's callbacks to the listener; a rewarded listener also hears the start of the show
     * and the reward.
     */
    public static NetworkAd.Callback relay(final SdItalianRemoving<?, ?> holder, final com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        // Read once here, so later changes to the holder do not reach callbacks already built.
        final String cacheId = holder.getAdCacheId();
        final String platform = holder.getPlatformCacheType();
        final String unitId = holder.getAdUnitId();
        return new NetworkAd.Callback() {
            @Override
            public void onShown() {
                // A rewarded listener first hears the show through its own method, then the common
                // show callback runs for every listener.
                if (listener instanceof ListsBiggerIntersects_2) {
                    ((ListsBiggerIntersects_2) listener).ListsBiggerIntersects(cacheId, platform, unitId);
                }
                listener.ColsSoccerChromatic(cacheId, platform, unitId);
            }

            @Override
            public void onClicked() {
                // A click always passes 0 as the last argument.
                listener.SdItalianRemoving(cacheId, platform, unitId, 0);
            }

            @Override
            public void onRewarded() {
                // Listeners that are not rewarded listeners ignore the reward.
                if (listener instanceof ListsBiggerIntersects_2) {
                    ((ListsBiggerIntersects_2) listener).LanviNix(cacheId, platform, unitId);
                }
            }

            @Override
            public void onClosed() {
                // Close reaches every listener with the same cache id, platform and unit id as the
                // show.
                listener.LastPanningGateways(cacheId, platform, unitId);
            }
        };
    }
}
