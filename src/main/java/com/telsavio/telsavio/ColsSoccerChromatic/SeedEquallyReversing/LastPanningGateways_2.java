/*
 * SharedPreferences store for cache entries, all kept in one private preference file named by a
 * constant. Writes use commit, so they complete on the calling thread and return whether the value
 * was saved.
 */
package com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference store of the cache.
 */
public class LastPanningGateways_2 {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(com.telsavio.telsavio.ColsSoccerChromatic.ColsSoccerChromatic_2.LastPanningGateways, Context.MODE_PRIVATE);
    }

    /** The stored value, or null. */
    public static Object ColsSoccerChromatic(Context context, String key) {
        // Reads through getAll, so the value comes back with whatever type it was written as, not
        // only String.
        return prefs(context).getAll().get(key);
    }

    public static boolean ListsBiggerIntersects(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    /** Deletes the entry. */
    public static boolean LastPanningGateways(Context context, String key) {
        return prefs(context).edit().remove(key).commit();
    }

    public static boolean SdItalianRemoving(Context context, String key) {
        return prefs(context).contains(key);
    }
}
