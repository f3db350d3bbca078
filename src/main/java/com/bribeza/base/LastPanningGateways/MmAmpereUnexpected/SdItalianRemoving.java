/*
 * Turns cached values into JSON and back with the supplied Gson. Reading uses the CacheRecord's
 * type char to rebuild a parameterised type, so a List, Map or Set comes back with the element
 * classes recorded at write time instead of Gson's default maps and doubles.
 */
package com.bribeza.base.LastPanningGateways.MmAmpereUnexpected;

import android.text.TextUtils;

import com.bribeza.base.LastPanningGateways.CacheRecord;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gson-backed converter.
 */
public class SdItalianRemoving implements LastPanningGateways_2 {
    private final Gson gson;

    public SdItalianRemoving(Gson gson) {
        if (gson == null) {
            throw new IllegalArgumentException("Gson cannot be null");
        }
        this.gson = gson;
    }

    @Override
    public <T> String SdItalianRemoving(T value) {
        if (value == null) {
            return null;
        }
        return gson.toJson(value);
    }

    @Override
    public <T> T AloneWeightDictionaries(String text, CacheRecord record, Class valueClass) throws Exception {
        // Empty or null text gives null before the record is read, so record may be null then.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Type type;
        switch (record.dataType) {
            case CacheRecord.TYPE_CHAR_1:
                // A recorded key class of java.lang.String gives List<String>; with no recorded
                // class it becomes List<Object>.
                type = TypeToken.getParameterized(List.class, orObject(record.keyClass)).getType();
                break;
            case CacheRecord.TYPE_CHAR_2:
                type = TypeToken.getParameterized(Map.class, orObject(record.keyClass),
                        orObject(record.valueClass)).getType();
                break;
            case CacheRecord.TYPE_CHAR_3:
                type = TypeToken.getParameterized(Set.class, orObject(record.keyClass)).getType();
                break;
            default:
                // For a plain object the caller's class wins over the recorded key class.
                type = valueClass != null ? valueClass : orObject(record.keyClass);
                break;
        }
        return gson.fromJson(text, type);
    }

    @Override
    public <T> T LastPanningGateways(String text, Class valueClass) {
        // Unchecked cast, so the caller's T has to match valueClass.
        return (T) gson.fromJson(text, valueClass);
    }

    /**
     * A missing class, such as one from an empty collection, falls back to Object.
     */
    private static Class orObject(Class cls) {
        return cls == null ? Object.class : cls;
    }
}
