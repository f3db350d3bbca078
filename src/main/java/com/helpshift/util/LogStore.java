/*
 * Every public method except the level entry points synchronizes on the store, and those entry
 * points go through the synchronized add, so adding, pruning and reading never interleave. Each
 * add, getAll and count first prunes records older than maxAgeMillis before now, so callers never
 * see expired records. configure sets two switches: enabled gates every level inside add, and
 * persistDebug gates debug records before add is reached.
 */
package com.helpshift.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The Logger LogFacade writes to: keeps the records in memory, dropping those past the maximum
 * age; debug records are kept only when configured to persist.
 */
public class LogStore implements Logger {

    /**
     * Levels are powers of two (2, 4, 8, 16), and count compares against these exact numbers.
     */
    private static final int LEVEL_DEBUG = 2;

    private final List<LogRecord> records = new ArrayList<>();
    /**
     * Nothing expires until setMaxAge is called; now minus Long.MAX_VALUE stays in range because
     * the clock is positive, so the cutoff lies far in the past.
     */
    private long maxAgeMillis = Long.MAX_VALUE;
    private boolean enabled = true;
    private boolean persistDebug = false;

    @Override
    public synchronized void setMaxAge(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
        prune();
    }

    @Override
    public void debug(String message, String details, Throwable[] errors, Option... options) {
        // Debug records are dropped here when persistDebug is false, even while the store is
        // enabled.
        if (persistDebug) {
            add(LEVEL_DEBUG, message, details, errors, options);
        }
    }

    @Override
    public void info(String message, String details, Throwable[] errors, Option... options) {
        add(4, message, details, errors, options);
    }

    @Override
    public void warn(String message, String details, Throwable[] errors, Option... options) {
        add(8, message, details, errors, options);
    }

    @Override
    public void error(String message, String details, Throwable[] errors, Option... options) {
        add(16, message, details, errors, options);
    }

    private synchronized void add(int level, String message, String details, Throwable[] errors, Option[] options) {
        if (!enabled) {
            return;
        }
        StringBuilder trace = new StringBuilder();
        if (errors != null) {
            for (Throwable error : errors) {
                // The errors' traces are joined in order into one string; with no errors it stays
                // "".
                trace.append(Log.getStackTraceString(error));
            }
        }
        // Arrays.asList wraps the varargs array rather than copying it, so the record's list is
        // backed by that array.
        List<Option> optionList = options == null ? Collections.<Option>emptyList() : Arrays.asList(options);
        records.add(new LogRecord(level, message, details, trace.toString(), optionList, System.currentTimeMillis()));
        prune();
    }

    private void prune() {
        // Example: maxAge 60000 at now 1000000 removes records whose time is under 940000.
        long oldest = System.currentTimeMillis() - maxAgeMillis;
        for (Iterator<LogRecord> it = records.iterator(); it.hasNext(); ) {
            if (it.next().time < oldest) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized List<LogRecord> getAll() {
        prune();
        // Returns a copy, so the caller can iterate while new records are being added.
        return new ArrayList<>(records);
    }

    @Override
    public synchronized void flush() {
        // Drops everything whatever its age or level.
        records.clear();
    }

    @Override
    public synchronized int count(int level) {
        prune();
        int count = 0;
        for (LogRecord record : records) {
            // Counts an exact level only: count(4) gives info records, not info and above.
            if (record.level == level) {
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized void configure(boolean enable, boolean persist) {
        // Applies to later records only; records already kept stay.
        this.enabled = enable;
        this.persistDebug = persist;
    }
}
