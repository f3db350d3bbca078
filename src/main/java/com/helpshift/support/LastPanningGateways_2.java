/*
 * Holds a support flow's options in its own map, copied on the way in and again on every values()
 * call, so callers can never change the stored options.
 */
package com.helpshift.support;

import java.util.HashMap;
import java.util.Map;

/**
 * The options a support flow is opened with (config keys such as "customContactUsFlows"), by key.
 */
public class LastPanningGateways_2 {

    final Map<String, Object> values;

    public LastPanningGateways_2(Map<String, Object> values) {
        // A null map becomes an empty one.
        this.values = values == null ? new HashMap<String, Object>() : new HashMap<>(values);
    }

    public Map<String, Object> values() {
        return new HashMap<>(values);
    }
}
