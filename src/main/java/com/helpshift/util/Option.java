/*
 * A key and value pair fixed at construction; neither field is checked, so either may be null.
 */
package com.helpshift.util;

/**
 * A named value logged with a record (e.g. the conversation id a log line is about).
 */
public class Option {

    public final String key;
    public final Object value;

    public Option(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
