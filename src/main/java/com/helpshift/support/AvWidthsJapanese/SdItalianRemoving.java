/*
 * Keeps pending analytics events as one map under a single key of the key-value store. Each change
 * reads that map, copies it, edits the copy and writes the whole map back, all while holding this
 * object's lock.
 */
package com.helpshift.support.AvWidthsJapanese;

import com.helpshift.common.platform.LoseWriterSmallest;

import java.util.HashMap;
import java.util.Map;

/**
 * Unsent analytics events in the SDK's key-value store, by event id.
 */
public class SdItalianRemoving implements com.helpshift.analytics.SdItalianRemoving {

    private static final String KEY = "key_unsent_analytics_events";
    private final LoseWriterSmallest store;

    public SdItalianRemoving(LoseWriterSmallest store) {
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized Map<String, HashMap<String, String>> getAll() {
        Object value = store.SeedEquallyReversing(KEY);
        // Anything other than a HashMap under the key, including no value at all, reads as an
        // empty map.
        return value instanceof HashMap ? (HashMap<String, HashMap<String, String>>) value : new HashMap<String, HashMap<String, String>>();
    }

    @Override
    public synchronized void store(String eventId, HashMap<String, String> params) {
        // Edits a copy, so the map read from the store stays unchanged until the new map is
        // written.
        HashMap<String, HashMap<String, String>> events = new HashMap<>(getAll());
        events.put(eventId, params);
        store.LanviNix(KEY, events);
    }

    @Override
    public synchronized void remove(String eventId) {
        HashMap<String, HashMap<String, String>> events = new HashMap<>(getAll());
        // Writes only when the id was present, so removing an unknown id costs no write.
        if (events.remove(eventId) != null) {
            store.LanviNix(KEY, events);
        }
    }
}
