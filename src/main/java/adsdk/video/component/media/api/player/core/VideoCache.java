/*
 * Cache operations keyed by model: presence and cached-size checks, clearing, a tag and a settable
 * file path.
 */
package adsdk.video.component.media.api.player.core;

import com.bykv.vk.openvk.component.video.api.c.c;

/**
 * 视频缓存处理类
 */
public interface VideoCache {
    String getTag();
    boolean isCached(final c model);
    void clearCache();
    long getCachedSize(c model);
    void setFilePath(final String path);
    String getFilePath();
}
