/*
 * Gives onFailure an empty body, so subclasses need only onSuccess and onError.
 */
package adsdk.video.component.media.api.player.core.preload;

import com.bykv.vk.openvk.component.video.api.c.c;

/**
 * 适配类
 */
public abstract class LoadCallbackAdapter implements VideoLoader.LoadCallback {

    @Override
    public void onFailure(c model, int code) {}




}
