/*
 * Loads one ad of the given format through AdNetwork, using the unit set by configure. On success
 * it wraps the ad in a NetworkAdHolder stamped with the unit id, name, weight, platform, a fresh
 * cache id, the show delay and the placement id. It then logs a load event and passes the holder
 * to the load listener. On failure it forwards the network's code and message, with the unit name,
 * instead.
 */
package com.telsavio.telsavio.LastPanningGateways.LanviNix;

import android.content.Context;

import com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.NetworkAdHolder;

import java.util.UUID;

import adnetwork.AdNetwork;
import adnetwork.NetworkAd;

/**
 * Loads one ad of a format (AdNetwork.INTERSTITIAL, REWARDED or NATIVE) from the ad network.
 */
public class NetworkAdLoader extends SdItalianRemoving {
    private final int format;

    public NetworkAdLoader(int format) {
        this.format = format;
    }

    @Override
    public void LastPanningGateways(final Context context, final com.telsavio.telsavio.listener.AdEventListener loadListener, final String adScenes) {
        AdNetwork.load(context, AtopLegibleTranslates(), format, ListsBiggerIntersects(), new AdNetwork.LoadCallback() {
            @Override
            public void onLoaded(NetworkAd ad) {
                NetworkAdHolder holder = new NetworkAdHolder();
                // setAdObject also stamps the load time, which later decides whether the ad is
                // still fresh.
                holder.setAdObject(ad, ListsBiggerIntersects(), AloneWeightDictionaries(), LanviNix());
                holder.setPlatformCacheType(AtopLegibleTranslates());
                // A random UUID per load, so two ads of the same unit stay apart in the cache
                // index and in callbacks.
                holder.setAdCacheId(UUID.randomUUID().toString());
                holder.setShowDelayTime(YelpQualityClinical());
                holder.setPlatformId(ColsSoccerChromatic());
                // Logged as a load-side event with code 11 and the format as text. The platform
                // fills both the mediation and platform slots, and -9999 fills the error-code
                // slot.
                com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.LanviNix_2.ColsSoccerChromatic(context, 11,
                        String.valueOf(format), AtopLegibleTranslates(), AtopLegibleTranslates(), ListsBiggerIntersects(),
                        AloneWeightDictionaries(), holder.getAdCacheId(), "", "", adScenes, -9999, "");
                loadListener.onAdEventCompleted(context, holder, AtopLegibleTranslates(), LanviNix());
            }

            @Override
            public void onFailed(int code, String message) {
                loadListener.onAdError(context, AtopLegibleTranslates(), ListsBiggerIntersects(), code, message, AloneWeightDictionaries());
            }
        });
    }

}
