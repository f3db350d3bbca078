/*
 * Keeps the network's ETags, clock offset, per-url request ids and settled request ids under four
 * keys of a LoseWriterSmallest store. Maps and sets are read whole, changed and written back
 * whole. The methods doing this are synchronized on this object, so two writers here cannot drop
 * each other's change. The clock offset is one float, written and read directly.
 */
package com.helpshift.common.platform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the network's state in the SDK's key-value store.
 */
class SeedEquallyReversing implements com.helpshift.common.platform.network.AloneWeightDictionaries_2 {

    private static final String ETAG_KEY = "key_etag_map";
    private static final String SERVER_TIME_DELTA_KEY = "key_server_time_delta";
    private static final String IDEMPOTENT_KEY = "key_idempotent_request_ids";
    private static final String SETTLED_REQUESTS_KEY = "key_settled_request_ids";

    private final LoseWriterSmallest store;

    SeedEquallyReversing(LoseWriterSmallest store) {
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    private <T> T read(String key, T empty) {
        Object value = store.SeedEquallyReversing(key);
        return value == null ? empty : (T) value;
    }

    @Override
    public synchronized void LanviNix(String url, String etag) {
        // Adds or replaces this url's ETag and rewrites the map; e.g. an empty store plus ("a",
        // "e1") ends as {"a": "e1"}.
        HashMap<String, String> etags = read(ETAG_KEY, new HashMap<String, String>());
        etags.put(url, etag);
        store.LanviNix(ETAG_KEY, etags);
    }

    @Override
    public void LastPanningGateways(Float serverTimeDelta) {
        store.AboveRepeatVersions(SERVER_TIME_DELTA_KEY, serverTimeDelta);
    }

    @Override
    public float AtopLegibleTranslates() {
        // 0 when no offset was ever stored, so both clocks are then taken as equal.
        return store.TitleMeasureKilohertz(SERVER_TIME_DELTA_KEY, 0f);
    }

    @Override
    public synchronized void ListsBiggerIntersects(String url, String key, String requestId) {
        // Nested by url, then key; e.g. ("u", "k", "r1") on an empty store gives {"u": {"k":
        // "r1"}}, and a later "r2" for the same pair replaces "r1".
        HashMap<String, HashMap<String, String>> ids = read(IDEMPOTENT_KEY, new HashMap<String, HashMap<String, String>>());
        HashMap<String, String> idsOfUrl = ids.get(url);
        if (idsOfUrl == null) {
            idsOfUrl = new HashMap<>();
            ids.put(url, idsOfUrl);
        }
        idsOfUrl.put(key, requestId);
        store.LanviNix(IDEMPOTENT_KEY, ids);
    }

    @Override
    public synchronized String YelpQualityClinical(String url, String key) {
        // Null when the url or the key has no id.
        HashMap<String, String> idsOfUrl = StoreCarrierContinued(url);
        return idsOfUrl.get(key);
    }

    @Override
    public synchronized void SdItalianRemoving(String url, String key) {
        HashMap<String, HashMap<String, String>> ids = read(IDEMPOTENT_KEY, new HashMap<String, HashMap<String, String>>());
        HashMap<String, String> idsOfUrl = ids.get(url);
        // Writes back only when something was removed, and drops a url once its last key goes, so
        // no empty inner maps are kept.
        if (idsOfUrl != null && idsOfUrl.remove(key) != null) {
            if (idsOfUrl.isEmpty()) {
                ids.remove(url);
            }
            store.LanviNix(IDEMPOTENT_KEY, ids);
        }
    }

    @Override
    public synchronized HashMap<String, String> StoreCarrierContinued(String url) {
        HashMap<String, HashMap<String, String>> ids = read(IDEMPOTENT_KEY, new HashMap<String, HashMap<String, String>>());
        HashMap<String, String> idsOfUrl = ids.get(url);
        // A url with no ids gets a fresh empty map, never null.
        return idsOfUrl == null ? new HashMap<String, String>() : idsOfUrl;
    }

    @Override
    public synchronized void PsGallonHorizontal(String requestId) {
        HashSet<String> settled = read(SETTLED_REQUESTS_KEY, new HashSet<String>());
        // A set, so adding the same id twice keeps one entry.
        settled.add(requestId);
        store.LanviNix(SETTLED_REQUESTS_KEY, settled);
    }

    @Override
    public synchronized Set<String> SeedEquallyReversing() {
        return read(SETTLED_REQUESTS_KEY, new HashSet<String>());
    }

    @Override
    public synchronized void AloneWeightDictionaries() {
        // Stores null under the key; read turns a null back into an empty set.
        store.LanviNix(SETTLED_REQUESTS_KEY, null);
    }
}
