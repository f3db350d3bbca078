/*
 * Keeps request parameter maps by event id; AnalyticsManager saves failed sends here and removes
 * them after they are resent.
 */
package com.helpshift.analytics;

import java.util.HashMap;
import java.util.Map;

public interface AnalyticsStore {

    void store(String eventId, HashMap<String, String> params);

    Map<String, HashMap<String, String>> getAll();

    void remove(String eventId);
}
