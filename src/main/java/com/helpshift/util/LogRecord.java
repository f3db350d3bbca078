/*
 * One log entry as LogStore keeps it. level uses LogStore's numbers (2 debug, 4 info, 8 warn, 16
 * error), and time is epoch milliseconds. stackTrace is empty, not null, when there were no
 * errors.
 */
package com.helpshift.util;

import java.util.List;

/**
 * One kept log record: its level, message, details, the errors' stack traces, its options and
 * when it was logged.
 */
public class LogRecord {

    public final int level;
    public final String message;
    public final String details;
    public final String stackTrace;
    public final List<Option> options;
    public final long time;

    public LogRecord(int level, String message, String details, String stackTrace, List<Option> options, long time) {
        this.level = level;
        this.message = message;
        this.details = details;
        this.stackTrace = stackTrace;
        this.options = options;
        this.time = time;
    }
}
