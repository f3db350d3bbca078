/*
 * Returns config.values() as it stands; a null config throws NullPointerException, and the class
 * cannot be instantiated.
 */
package com.helpshift.support.util;

import java.util.Map;

/**
 * Converts the support options to the map the flows keep.
 */
public final class LastPanningGateways_2 {

    private LastPanningGateways_2() {
    }

    public static Map<String, Object> SdItalianRemoving(com.helpshift.support.LastPanningGateways_2 config) {
        return config.values();
    }
}
