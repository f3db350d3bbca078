/*
 * Caches the TelsavioConfigResponse in memory and in YoloCache. ColsSoccerChromatic reads it
 * lazily. PsGallonHorizontal decides under the instance lock whether to fetch, then sends the
 * request outside the lock, while the requesting flag keeps a second fetch from starting
 * meanwhile.
 */
package com.lorvidor.vpn.common.LanviNix;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls;
import com.lorvidor.vpn.common.bean.TelsavioConfigResponse;
import com.bribeza.base.AtopLegibleTranslates.TaskCallback;
import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.LastPanningGateways.YoloCache;

import java.util.HashMap;

/**
 * Holds the in-house ad config (push and sense configs) from the server: in memory, in the cache,
 * and fetched again once its update delay has passed.
 */
public class PsGallonHorizontal_2 {

    private static final String CONFIG_KEY = "file_key_cloud_telsavio_config";
    private static final String UPDATE_TIME_KEY = "file_key_cloud_telsavio_update_time";

    private static final PsGallonHorizontal_2 INSTANCE = new PsGallonHorizontal_2();

    private TelsavioConfigResponse config;
    /**
     * True from the start of a fetch until its callback runs; read and written only while holding
     * the instance lock.
     */
    private boolean requesting;

    private PsGallonHorizontal_2() {
    }

    public static PsGallonHorizontal_2 AloneWeightDictionaries() {
        return INSTANCE;
    }

    /**
     * The config last fetched or cached; null when there is none yet.
     */
    @Nullable
    public synchronized TelsavioConfigResponse ColsSoccerChromatic() {
        if (config == null) {
            try {
                config = YoloCache.getValueOrDefault(CONFIG_KEY, null, TelsavioConfigResponse.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    /**
     * Fetches the config when none is held or its update delay has passed since the last fetch.
     */
    public void PsGallonHorizontal(Context context) {
        synchronized (this) {
            TelsavioConfigResponse current = ColsSoccerChromatic();
            long last = YoloCache.getLong(UPDATE_TIME_KEY, 0L);
            // Skips while a fetch runs, or while a config is held and less than its
            // getCloudUpdateDelayMs has passed. With a delay of 600000, a last fetch 300000 ms ago
            // skips and one 700000 ms ago fetches. With no config held it always fetches.
            if (requesting || (current != null
                    && System.currentTimeMillis() - last < current.getCloudUpdateDelayMs())) {
                return;
            }
            requesting = true;
        }
        com.bribeza.base.network.PsGallonHorizontal.AloneWeightDictionaries().SdItalianRemoving(
                ApiUrls.CONFIG_TELSAVIO_URL, new HashMap<>(), TelsavioConfigResponse.class,
                new TaskCallback<TelsavioConfigResponse>() {
                    @Override
                    public void onComplete(@NonNull TaskResult<TelsavioConfigResponse> task) {
                        synchronized (PsGallonHorizontal_2.this) {
                            // Cleared whatever the outcome; a failure keeps the old config and
                            // update time, so the next call fetches again.
                            requesting = false;
                            if (task.AloneWeightDictionaries() && task.getResult() != null) {
                                config = task.getResult();
                                YoloCache.put(CONFIG_KEY, config);
                                YoloCache.put(UPDATE_TIME_KEY, System.currentTimeMillis());
                            }
                        }
                    }
                });
    }
}
