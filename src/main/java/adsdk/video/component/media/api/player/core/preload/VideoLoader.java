/*
 * Loads a model's video in advance, reporting the result to a callback.
 */
package adsdk.video.component.media.api.player.core.preload;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.c.c;

/**
 * 加载
 */
public interface VideoLoader {

    /**
     * onSuccess carries a cache size, onFailure a code, and onError a code and message.
     */
    interface LoadCallback {
        void onSuccess(c depend, int cacheSize);
        void onFailure(c depend, int code);
        void onError(c depend, int code, String errorMsg);
    }

    void load(final Context context, c model, LoadCallback cb);
}
