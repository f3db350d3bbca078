/*
 * Stores and reads the session start time in shared preferences under one key.
 */
package com.helpshift.support;

import android.content.SharedPreferences;

/**
 * When the current app session started, kept across launches.
 */
public class YelpQualityClinical {

    private static final String START_TIME_KEY = "session_start_time";
    private final SharedPreferences prefs;

    YelpQualityClinical(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public long SeedEquallyReversing() {
        // Returns 0 when no start time has been saved.
        return prefs.getLong(START_TIME_KEY, 0);
    }

    public void DcMergingPreviously(long startTime) {
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putLong(START_TIME_KEY, startTime).apply();
    }
}
