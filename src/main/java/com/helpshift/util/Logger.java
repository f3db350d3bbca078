/*
 * The SDK's log store interface plus one static helper. The instance methods take a message,
 * details, errors whose traces are kept, and options. The static error(tag, message, error)
 * forwards to SeedEquallyReversing.PsGallonHorizontal, not to any Logger instance.
 */
package com.helpshift.util;

import java.util.List;

/**
 * The SDK's log store behind LogFacade (records by level, kept for a maximum age); error(tag,
 * message, error) is the campaigns' logging, through the SDK's logger.
 */
public interface Logger {

    static void error(String tag, String message, Throwable error) {
        // A static interface method is called as Logger.error and is not inherited by
        // implementations such as LogStore; it overloads the instance error only by its parameter
        // list.
        SeedEquallyReversing.PsGallonHorizontal(tag, message, error);
    }

    /** Records older than this many milliseconds are dropped. */
    void setMaxAge(long maxAgeMillis);

    void debug(String message, String details, Throwable[] errors, Option... options);

    void info(String message, String details, Throwable[] errors, Option... options);

    void warn(String message, String details, Throwable[] errors, Option... options);

    void error(String message, String details, Throwable[] errors, Option... options);

    /**
     * Returns the records still within the maximum age.
     */
    List<LogRecord> getAll();

    /** Drops every record. */
    void flush();

    /** How many records of the level are kept. */
    int count(int level);

    /** enable: records are kept at all; persist: debug records are kept too. */
    void configure(boolean enable, boolean persist);
}
