// Stand-in for the Pangle SDK's video model (not served), which the video player, cache and loader
// interfaces in adsdk take: the video's url and where it is cached.
package com.bykv.vk.openvk.component.video.api.c;

public class c {
    private final String url;
    private final String cacheFileName;

    public c(String url, String cacheFileName) {
        this.url = url;
        this.cacheFileName = cacheFileName;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheFileName() {
        return cacheFileName;
    }
}
