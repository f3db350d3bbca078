/*
 * Stores campaign values in whichever backing exists at each call: the preferences file when
 * SoundMaskingCompared yields a context, otherwise an in-process map. The choice is made anew on
 * every get and put, so values put in the map are not seen by get once a context exists.
 */
package LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The campaigns key-value database: flags, numbers and strings in the shared preferences file
 * "__hs_campaigns_kv". Without an app context yet, values live in memory for the process.
 */
public class LanviNix_2 {

    private static final String PREFS = "__hs_campaigns_kv";
    private final ConcurrentHashMap<String, Serializable> memory = new ConcurrentHashMap<>();

    private SharedPreferences prefs() {
        Context context = com.helpshift.util.SoundMaskingCompared.SdItalianRemoving();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns null for a key never stored.
     */
    public Object get(String key) {
        SharedPreferences prefs = prefs();
        // getAll() returns what the file holds, so a value comes back with the type it was written
        // as.
        return prefs == null ? memory.get(key) : prefs.getAll().get(key);
    }

    /**
     * Stores the value under key; a null value removes the key.
     */
    public void LastPanningGateways(String key, Serializable value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            if (value == null) {
                memory.remove(key);
            } else {
                memory.put(key, value);
            }
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
