/*
 * Keeps booleans, numbers and strings in a private preferences file once an app context exists,
 * and in a process-wide map until then. Every call asks prefs() again, so each read or write picks
 * the file or the map at that moment, and nothing moves values from one to the other.
 */
package com.helpshift.common.platform;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backup store: strings, numbers and flags in the app's shared preferences file
 * "__hs_backup", apart from the SDK's own store. Without an app context yet, values live in
 * memory for the process.
 */
class SdItalianRemoving implements com.helpshift.common.ListsBiggerIntersects.SdItalianRemoving {

    private static final String PREFS = "__hs_backup";
    /**
     * A ConcurrentHashMap, which accepts no null keys or values.
     */
    private final ConcurrentHashMap<String, Serializable> memory = new ConcurrentHashMap<>();

    private SharedPreferences prefs() {
        // A null context means no file can be opened yet, and every caller then falls back to
        // memory.
        Context context = com.helpshift.util.SoundMaskingCompared.SdItalianRemoving();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public Object ColsSoccerChromatic(String key) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return memory.get(key);
        }
        // getAll returns each entry with the type it was written with, e.g. an Integer for a value
        // put with putInt.
        return prefs.getAll().get(key);
    }

    @Override
    public void AloneWeightDictionaries(String key, Serializable value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            memory.put(key, value);
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Only these four types keep their type; anything else, a Double or a collection for
        // instance, goes in as its String.valueOf text and reads back as a String.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply changes the in-memory preferences at once and writes the file in the background,
        // so a read right after already sees the value.
        editor.apply();
    }

    @Override
    public void SdItalianRemoving(String key) {
        // Clears both places, so a key written before a context existed is gone too.
        memory.remove(key);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(key).apply();
        }
    }
}
