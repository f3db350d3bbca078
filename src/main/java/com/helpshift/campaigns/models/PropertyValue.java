/*
 * A property value with a type code fixed when it is created. setValue accepts only values of the
 * same type code. text and parse convert values to and from their stored text form, and
 * getValueInfo gives the form sent to the server. Any accepted change resets the sync state to
 * PENDING.
 */
package com.helpshift.campaigns.models;

import com.helpshift.campaigns.network.sync.SyncStatus;

import java.util.ArrayList;
import java.util.Date;

/**
 * A device or user property's value with its type code ("s" text, "n" number, "b" true/false,
 * "d" date in seconds, "u" a type the server does not take) and its sync state.
 */
public class PropertyValue {

    private Object value;
    private String type;
    /**
     * Every new value starts as PENDING until the sync code moves it on.
     */
    private Integer isSynced = SyncStatus.PENDING;

    public PropertyValue(Object value) {
        // Wrapping another PropertyValue takes its value but not its sync state, so the new one is
        // PENDING.
        this.value = unwrap(value);
        this.type = typeOf(this.value);
    }

    /** A stored value: its type code, its text and its sync state. */
    public PropertyValue(String type, String text, Integer syncState) {
        this.type = type;
        this.value = parse(type, text);
        // A null stored state is treated as PENDING.
        this.isSynced = syncState == null ? SyncStatus.PENDING : syncState;
    }

    private static Object unwrap(Object value) {
        return value instanceof PropertyValue ? ((PropertyValue) value).value : value;
    }

    private static String typeOf(Object value) {
        if (value instanceof String) {
            return "s";
        }
        if (value instanceof Number) {
            return "n";
        }
        if (value instanceof Boolean) {
            return "b";
        }
        if (value instanceof Date) {
            return "d";
        }
        // Anything else, e.g. a List, gets "u".
        return "u";
    }

    private static Object parse(String type, String text) {
        if (text == null) {
            return null;
        }
        switch (type) {
            case "n":
                // "3.5" becomes a Double and "3" a Long. Text such as "1e5" has no dot, so
                // Long.valueOf throws NumberFormatException.
                return text.contains(".") ? (Object) Double.valueOf(text) : (Object) Long.valueOf(text);
            case "b":
                return Boolean.valueOf(text);
            case "d":
                // Stored seconds are multiplied to milliseconds. Example: "1000" becomes
                // Date(1000000).
                return new Date(Long.parseLong(text) * 1000);
            default:
                return text;
        }
    }

    public Object getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    /** The value as the server takes it: [type, value]; dates go as seconds. */
    public ArrayList getValueInfo() {
        ArrayList<Object> info = new ArrayList<>();
        info.add(type);
        info.add(value instanceof Date ? (Object) (((Date) value).getTime() / 1000) : value);
        return info;
    }

    public Integer getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(Integer isSynced) {
        this.isSynced = isSynced;
    }

    /**
     * Takes a new value of the same type (another PropertyValue's value too). Returns whether it
     * changed anything; a change makes the property pending again.
     */
    public boolean setValue(Object newValue) {
        Object raw = unwrap(newValue);
        // A null value, a different type code or an equal value changes nothing and keeps the sync
        // state. Equality is Java equals: with Long 3 stored, setValue of Integer 3 counts as a
        // change, because Long.equals(Integer) is false.
        if (raw == null || !typeOf(raw).equals(type) || raw.equals(value)) {
            return false;
        }
        value = raw;
        isSynced = SyncStatus.PENDING;
        return true;
    }

    /** The text form that is stored. */
    public String text() {
        if (value instanceof Date) {
            // Dates are stored as whole seconds, truncating milliseconds, which matches how parse
            // reads "d".
            return String.valueOf(((Date) value).getTime() / 1000);
        }
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
