/*
 * Static wrapper around one private SharedPreferences file, fetched by name on every call, so no
 * Context is kept between calls. Writes use commit, which blocks until the file is written and
 * reports success.
 */
package com.bribeza.base.LastPanningGateways.StoreCarrierContinued;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The store of "sp*" keys: one private SharedPreferences file, records kept as strings.
 */
public class LastPanningGateways_2 {
    private static final String PREFS_NAME = "yolo_cache";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored record, or null when the key is absent or holds no string.
     */
    public static Object ColsSoccerChromatic(Context context, String key) {
        // A value of another type under the same key reads as absent.
        Object value = prefs(context).getAll().get(key);
        return value instanceof String ? value : null;
    }

    public static boolean ListsBiggerIntersects(Context context, String key, String record) {
        return prefs(context).edit().putString(key, record).commit();
    }

    /**
     * True when the key holds a string record.
     */
    public static boolean LastPanningGateways(Context context, String key) {
        return prefs(context).getAll().get(key) instanceof String;
    }

    /**
     * Unlike LastPanningGateways, true for a key holding a value of any type.
     */
    public static boolean SdItalianRemoving(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static boolean remove(Context context, String key) {
        return prefs(context).edit().remove(key).commit();
    }
}
