/*
 * Groups the platform configs of one ad place with its place and scene ids. Only the platform list
 * is exposed, and it is the list the caller passed in, not a copy.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

import java.util.List;

/**
 * An ad place of the in-house ads: its id, scene id and platforms.
 */
public class TelsavioSenseConfigBean {
    private int placeId;
    private int senseId;
    private List<TelsaVioPlatformConfig> platforms;

    public TelsavioSenseConfigBean(int placeId, int senseId, List<TelsaVioPlatformConfig> platforms) {
        this.placeId = placeId;
        this.senseId = senseId;
        this.platforms = platforms;
    }

    public List<TelsaVioPlatformConfig> getPlatforms() {
        return platforms;
    }
}
