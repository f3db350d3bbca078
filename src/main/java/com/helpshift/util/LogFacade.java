/*
 * Static front for logging that forwards every call to a single shared Logger installed with
 * setLogger, so callers never hold a logger themselves. The info, debug, warn and error overloads
 * all end in dispatchLog, which maps the level constant to the matching Logger method. Until a
 * logger is set, dispatch, flush and configure do nothing, getAllLogs returns null and errorCount
 * returns 0. setMaxAge is the exception and calls the logger directly.
 */
package com.helpshift.util;

import java.util.List;

public class LogFacade {
    public final static String LOG_STORE = "__hs_log_store";
    public final static String DB_ERROR_REPORTS = "__hs__db_error_reports";
    /**
     * Level codes are distinct powers of two, and errorCount passes LEVEL_ERROR straight to
     * Logger.count.
     */
    private static final int LEVEL_DEBUG = 2;
    private static final int LEVEL_INFO = 4;
    private static final int LEVEL_WARNING = 8;
    private static final int LEVEL_ERROR = 16;
    /**
     * Shared by every static method here; replacing it redirects all later calls.
     */
    private static Logger logger;

    public static void setLogger(Logger newLogger) {
        logger = newLogger;
    }

    public static void setMaxAge(float maxAgeInSeconds) {
        // A logger must already be set.
        logger.setMaxAge((long) (maxAgeInSeconds * 1000));
    }

    public static void info(String message, String details) {
        info(message, details, null, null);
    }

    public static void info(String message, String details, Throwable error) {
        info(message, details, error, null);
    }

    public static void info(String message, String details, Throwable error, Option... options) {
        // A single error is wrapped in a one-element array even when it is null, so the logger
        // receives {null} rather than a null array.
        dispatchLog(LEVEL_INFO, message, details, new Throwable[]{error}, options);
    }

    public static void error(String message, String details, Throwable error, Option... options) {
        dispatchLog(LEVEL_ERROR, message, details, new Throwable[]{error}, options);
    }

    public static void error(String message, String details, Throwable errors[], Option... options) {
        dispatchLog(LEVEL_ERROR, message, details, errors, options);
    }

    public static void debug(String message, String details) {
        debug(message, details, null, null);
    }

    public static void debug(String message, String details, Option... options) {
        debug(message, details, null, options);
    }

    public static void debug(String message, String details, Throwable error, Option... options) {
        dispatchLog(LEVEL_DEBUG, message, details, new Throwable[]{error}, options);
    }

    public static void debug(String message, String details, Throwable error) {
        debug(message, details, error, null);
    }

    public static void warn(String message, String details) {
        // Unlike the other short overloads, this passes a null array rather than an array holding
        // null.
        warn(message, details, (Throwable[]) null, null);
    }

    public static void warn(String message, String details, Throwable error) {
        warn(message, details, new Throwable[]{error}, null);
    }

    public static void warn(String message, String details, Throwable error, Option... options) {
        dispatchLog(LEVEL_WARNING, message, details, new Throwable[]{error}, options);
    }

    public static void warn(String message, String details, Throwable errors[], Option... options) {
        dispatchLog(LEVEL_WARNING, message, details, errors, options);
    }

    /**
     * Levels other than the four constants match no case and are silently dropped.
     */
    private static void dispatchLog(int level, String message, String details, Throwable[] errors, Option... options) {
        if (logger == null) {
            return;
        }
        switch (level) {
            case LEVEL_DEBUG:
                logger.debug(message, details, errors, options);
                break;
            case LEVEL_INFO:
                logger.info(message, details, errors, options);
                break;
            case LEVEL_WARNING:
                logger.warn(message, details, errors, options);
                break;
            case LEVEL_ERROR:
                logger.error(message, details, errors, options);
                break;
        }
    }

    public static List<LogRecord> getAllLogs() {
        if (logger == null) {
            return null;
        }
        return logger.getAll();
    }

    public static void flush() {
        if (logger == null) {
            return;
        }
        logger.flush();
    }

    public static int errorCount() {
        if (logger == null) {
            return 0;
        }
        return logger.count(LEVEL_ERROR);
    }

    public static void configure(boolean enable, boolean persist) {
        if (logger != null) {
            logger.configure(enable, persist);
        }
    }

}
