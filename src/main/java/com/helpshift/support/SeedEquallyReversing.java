/*
 * Holds optional custom data and tags, and merges them into a new map on each call, with the tags
 * placed under "hs-tags".
 */
package com.helpshift.support;

import java.util.HashMap;
import java.util.Map;

public class SeedEquallyReversing {
    private Map<String, Object> customData;
    private String[] tags;

    public SeedEquallyReversing(Map<String, Object> aCustomData) {
        this(aCustomData, null);
    }

    public SeedEquallyReversing(Map<String, Object> aCustomData, String[] aTags) {
        if (aCustomData != null)
            customData = aCustomData;
        // An empty tag array is ignored, so no "hs-tags" entry appears for it.
        if (aTags != null && aTags.length > 0)
            tags = aTags;
    }

    public Map<String, Object> SdItalianRemoving() {
        HashMap<String, Object> map = new HashMap<>();
        if (customData != null)
            map.putAll(customData);
        // Tags are added after the custom data, so they replace any "hs-tags" key already in it.
        if (tags != null)
            map.put("hs-tags", tags);
        return map;
    }
}
