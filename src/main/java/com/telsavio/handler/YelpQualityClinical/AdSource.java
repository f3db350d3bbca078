/*
 * Base of the per-format ad sources. A subclass supplies the platform, the format and its unit
 * list from the cloud config, and this class turns them into one load at a time feeding a bounded
 * cache. MmAmpereUnexpected picks the lowest-weight unit, then checks and sets the loading flag
 * under the instance lock, and runs the loader outside that lock. The loader's callback clears the
 * flag and either appends the ad and tells every registered listener, or reports the failure. The
 * show paths pull the oldest still-available ad through take, which first prunes expired entries.
 */
package com.telsavio.handler.YelpQualityClinical;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.telsavio.telsavio.AtopLegibleTranslates.AdCloudConfigManager;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2;
import com.telsavio.telsavio.LastPanningGateways.LanviNix.ColsSoccerChromatic.ColsSoccerChromatic.LastPanningGateways.AloneWeightDictionaries_2;
import com.telsavio.telsavio.LastPanningGateways.LanviNix.NetworkAdLoader;
import com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.NetworkAdHolder;
import com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import adnetwork.AdNetwork;

/**
 * One ad source: loads ads of one format from the best unit of its ad place in the config, keeps them until
 * they expire or are taken for a show, and tells every registered load listener of each load and failure.
 * One load runs at a time, and none while the cache is full.
 */
public abstract class AdSource {
    /**
     * Copy-on-write, so listeners can be added or removed while a load callback is looping over
     * them without a ConcurrentModificationException.
     */
    private final List<com.telsavio.telsavio.listener.AdEventListener> loadListeners = new CopyOnWriteArrayList<>();
    /**
     * Kept oldest first: loads append at the end and take removes index 0. It is guarded by the
     * instance lock.
     */
    private final List<SdItalianRemoving> cache = new ArrayList<>();
    /**
     * Set only when a load really starts and cleared by either callback; while it is set, further
     * load requests return at once.
     */
    private boolean loading;

    private final String platform;
    private final int format;

    /** A source of the format (an AdNetwork constant) whose ads come from the platform. */
    protected AdSource(String platform, int format) {
        this.platform = platform;
        this.format = format;
    }

    /** The units of the source's ad place in the config; null when it has none. */
    protected abstract List<LastPanningGateways_2> units(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config);

    /** How many loaded ads the source keeps. */
    private int maxCache(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config) {
        // Native and rewarded have their own cap fields in the config; every other format, such as
        // interstitial, uses the general cap.
        if (format == AdNetwork.NATIVE) {
            return config.getNativeMaxCacheCount();
        }
        return format == AdNetwork.REWARDED ? config.getVideoMaxCacheCount() : config.getMaxCacheCount();
    }

    /**
     * Subclasses may override this to use a different loader. The default builds a fresh
     * NetworkAdLoader for this source's format on each load.
     */
    protected com.telsavio.telsavio.LastPanningGateways.LanviNix.SdItalianRemoving loader() {
        return new NetworkAdLoader(format);
    }

    public void CidEnergyQuaternion(com.telsavio.telsavio.listener.AdEventListener loadListener) {
        // Null and duplicates are ignored, so a listener registered twice still hears each event
        // once.
        if (loadListener != null && !loadListeners.contains(loadListener)) {
            loadListeners.add(loadListener);
        }
    }

    public void LoseWriterSmallest(com.telsavio.telsavio.listener.AdEventListener loadListener) {
        loadListeners.remove(loadListener);
    }

    /** True when a loaded ad is ready to show. */
    public synchronized boolean YelpQualityClinical(Context context) {
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        for (int i = cache.size() - 1; i >= 0; i--) {
            SdItalianRemoving holder = cache.get(i);
            if (!holder.isAdAvailable(context)) {
                cache.remove(i);
                // Called with false here, while take calls it with true for the ad it hands out.
                holder.onRemove(context, false);
            }
        }
        return !cache.isEmpty();
    }

    /** Starts a load from the best unit (lowest weight) unless one runs or the cache is full. */
    public void MmAmpereUnexpected(Context context) {
        // The application context is used when there is one, because it is handed to the async
        // callbacks that may run after the caller's activity is gone.
        final Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving config = AdCloudConfigManager.getInstance().getAdCloudConfigBean();
        LastPanningGateways_2 unit = bestUnit(units(config));
        boolean start;
        synchronized (this) {
            if (loading) {
                return;
            }
            // Prunes expired ads first so stale entries do not count against the cap.
            YelpQualityClinical(appContext);
            // A cap of zero or less still allows one ad: a configured cap of 0 becomes max(1, 0) =
            // 1, so a load starts only when the cache is empty.
            if (cache.size() >= Math.max(1, maxCache(config))) {
                return;
            }
            // The flag is set only when a unit id exists, and it is tested and set under the same
            // lock as the cache check, so two callers cannot both start a load.
            start = unit != null && !TextUtils.isEmpty(unit.getUnitId());
            loading = start;
        }
        if (!start) {
            // Reported outside the lock, with error code -1, and with an empty unit id when the
            // config has no unit at all.
            failed(appContext, unit == null ? "" : unit.getUnitId(), -1, "no ad unit in the config", platform);
            return;
        }
        // Runs outside the lock. The loader is configured with the platform, the chosen unit and
        // the config's loading time, and the last argument is an empty string.
        loader().configure(platform, unit, config.getLoadingTimeMs()).LastPanningGateways(appContext, new com.telsavio.telsavio.listener.AdEventListener() {
            @Override
            public void onAdEventCompleted(Context context, SdItalianRemoving ad, String platformType, int priority) {
                synchronized (AdSource.this) {
                    // The flag is cleared and the ad appended in one locked step, so the next
                    // request already counts the new ad against the cap.
                    loading = false;
                    cache.add(ad);
                }
                // Registers the ad's unit and cache ids with AloneWeightDictionaries_2 before any
                // listener hears of the load.
                AloneWeightDictionaries_2.SdItalianRemoving(ad.getAdUnitId(), ad.getAdCacheId());
                for (com.telsavio.telsavio.listener.AdEventListener listener : loadListeners) {
                    listener.onAdEventCompleted(context, ad, platformType, priority);
                }
            }

            @Override
            public void onAdError(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                synchronized (AdSource.this) {
                    // The flag must be cleared on failure too, or every later load request would
                    // return early.
                    loading = false;
                }
                failed(context, adUnitId, errorCode, errorInfo, domain);
            }
        }, "");
    }

    /**
     * Every listener is given this source's own platform as platformType, while domain carries
     * whatever the caller passed.
     */
    private void failed(Context context, String adUnitId, int errorCode, String errorInfo, String domain) {
        for (com.telsavio.telsavio.listener.AdEventListener listener : loadListeners) {
            listener.onAdError(context, platform, adUnitId, errorCode, errorInfo, domain);
        }
    }

    /**
     * Only a strictly lower weight replaces the current pick, so among equal weights the first in
     * list order wins; null units are skipped, and a null or empty list gives null. Example:
     * weights 3, 1, 1 pick the second unit.
     */
    private static LastPanningGateways_2 bestUnit(List<LastPanningGateways_2> units) {
        LastPanningGateways_2 best = null;
        if (units != null) {
            for (LastPanningGateways_2 unit : units) {
                if (unit != null && (best == null || unit.getWeight() < best.getWeight())) {
                    best = unit;
                }
            }
        }
        return best;
    }

    /** Takes the oldest ready ad out of the cache, or null. */
    private synchronized SdItalianRemoving take(Context context) {
        // The pruning happens inside this check, so only an ad that is still available is handed
        // out.
        if (!YelpQualityClinical(context)) {
            return null;
        }
        // Index 0 holds the oldest load, so ads go out first in, first out.
        SdItalianRemoving holder = cache.remove(0);
        holder.onRemove(context, true);
        return holder;
    }

    /** Shows the next full-screen ad on the activity; false when none is ready. */
    @SuppressWarnings("unchecked")
    public boolean show(Activity activity, String adScenes, com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        // The ad leaves the cache before it is shown, and true means only that an ad was taken and
        // asked to show.
        SdItalianRemoving holder = take(activity);
        if (holder == null) {
            return false;
        }
        holder.show(activity, adScenes, listener);
        return true;
    }

    /** Shows the next rewarded ad; the listener hears the reward only when it was watched to the end. */
    public void SwipeSigningRestores(Activity activity, String adScenes, com.telsavio.telsavio.listener.ListsBiggerIntersects_2 listener) {
        // Same path as any full-screen show; its boolean result is dropped.
        show(activity, adScenes, listener);
    }

    /** Fills the container with the next native ad. */
    public void FinStylingTelephony(Context context, String adScenes, ViewGroup container, com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        // Layout 0 is passed on to render unchanged.
        AvWidthsJapanese(context, adScenes, container, 0, listener);
    }

    /** Fills the container with the next native ad, inflated from the given layout. */
    public void AvWidthsJapanese(Context context, String adScenes, ViewGroup container, int layoutRes, com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener) {
        SdItalianRemoving holder = take(context);
        // Only a NetworkAdHolder can render into a container. With an empty cache, take gives null
        // and the container is left as it is.
        if (holder instanceof NetworkAdHolder) {
            ((NetworkAdHolder) holder).render(container, layoutRes, listener);
        }
    }
}
