/*
 * Offers two static conversions of an options map. One drops entries with a null key or a null
 * value and turns the keys into strings; the other copies entries into a Bundle according to each
 * value's type.
 */
package com.helpshift.support;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the flows' options into what the support screens take: options without a value are
 * dropped, and the map becomes a Bundle.
 */
public final class CidEnergyQuaternion {

    private CidEnergyQuaternion() {
    }

    /** The options with a value. */
    public static Map<String, Object> MakeCommonCanonical(Map<?, ?> configs) {
        Map<String, Object> cleaned = new HashMap<>();
        for (Map.Entry<?, ?> entry : configs.entrySet()) {
            // Both the key and the value must be non-null, e.g. {a=1, b=null} gives {"a"=1}.
            if (entry.getKey() != null && entry.getValue() != null) {
                // Keys become strings through String.valueOf, so the keys 1 and "1" collide and
                // the later one iterated wins.
                cleaned.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return cleaned;
    }

    /** The options as a Bundle: strings, booleans, numbers and other serializable values. */
    public static Bundle SdItalianRemoving(Map<?, ?> configs) {
        Bundle bundle = new Bundle();
        for (Map.Entry<?, ?> entry : configs.entrySet()) {
            // This method does not filter, so a null key becomes the string "null".
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Serializable) {
                // Anything matching no branch, such as null or a non-serializable object, falls
                // through and is left out.
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return bundle;
    }
}
