/*
 * Keeps, per unit id, the set of cache ids of ads waiting in a cache. Both methods synchronize on
 * the class, so adds and removals from different threads leave the map whole.
 */
package com.telsavio.telsavio.LastPanningGateways.LanviNix.ColsSoccerChromatic.ColsSoccerChromatic.LastPanningGateways;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide index of the loaded ads that wait in a source's cache, by unit id and cache id.
 */
public class AloneWeightDictionaries_2 {
    private static final Map<String, Set<String>> cached = new HashMap<>();

    public static synchronized void SdItalianRemoving(String adUnitId, String adCacheId) {
        Set<String> ids = cached.get(adUnitId);
        // Creates the unit's set on first use; adding the same cache id twice leaves one entry,
        // since it is a set.
        if (ids == null) {
            ids = new HashSet<>();
            cached.put(adUnitId, ids);
        }
        ids.add(adCacheId);
    }

    /** Removes the ad from the index when it leaves its cache. */
    public static synchronized void ListsBiggerIntersects(String adUnitId, String adCacheId) {
        Set<String> ids = cached.get(adUnitId);
        // Removing under an unknown unit does nothing; a set that becomes empty stays in the map.
        if (ids != null) {
            ids.remove(adCacheId);
        }
    }

}
