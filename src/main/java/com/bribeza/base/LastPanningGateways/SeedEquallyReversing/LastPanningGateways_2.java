/*
 * Wraps a stored value's text with enough type information to rebuild it. The write side inspects
 * the value, and the read side splits off the prefix and loads the named classes. The two methods
 * undo each other only for the layout written here; any other string parses to null.
 */
package com.bribeza.base.LastPanningGateways.SeedEquallyReversing;

import android.text.TextUtils;

import com.bribeza.base.LastPanningGateways.CacheRecord;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Record layout: keyClass#valueClass#{dataType}{encryptFlag}@cipherText. The data type is
 * CacheRecord.TYPE_CHAR_0 for a plain object, 1 for a List, 2 for a Map and 3 for a Set; the flag
 * is TYPE_STRING_0 for an encrypted value and TYPE_STRING_1 for a plain one. For a List or Set the
 * key class is the element class; for a Map the key and value classes come from its first entry.
 */
public class LastPanningGateways_2 implements SdItalianRemoving {
    private static final char DELIMITER = '@';
    private static final String INFO_DELIMITER = "#";

    @Override
    public <T> String SdItalianRemoving(boolean encrypted, String cipherText, T value) {
        // A null value gives no record at all.
        if (value == null) {
            return null;
        }
        Class keyClass = null;
        Class valueClass = null;
        char dataType;
        if (value instanceof List) {
            dataType = CacheRecord.TYPE_CHAR_1;
            // Only the first element decides, so a mixed List records that element's class alone.
            keyClass = firstElementClass((List) value);
        } else if (value instanceof Map) {
            dataType = CacheRecord.TYPE_CHAR_2;
            Map map = (Map) value;
            if (!map.isEmpty()) {
                // The loop with break just takes the first entry in the map's iteration order,
                // e.g. {"a"=1} records java.lang.String and java.lang.Integer.
                for (Object entry : map.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    keyClass = e.getKey() == null ? null : e.getKey().getClass();
                    valueClass = e.getValue() == null ? null : e.getValue().getClass();
                    break;
                }
            }
        } else if (value instanceof Set) {
            dataType = CacheRecord.TYPE_CHAR_3;
            keyClass = firstElementClass((Set) value);
        } else {
            dataType = CacheRecord.TYPE_CHAR_0;
            keyClass = value.getClass();
        }
        // The result is the key class name, '#', the value class name (empty for a List), '#', the
        // type char, the flag, '@', then the text.
        return className(keyClass) + INFO_DELIMITER + className(valueClass) + INFO_DELIMITER
                + dataType + (encrypted ? CacheRecord.TYPE_STRING_0 : CacheRecord.TYPE_STRING_1)
                + DELIMITER + cipherText;
    }

    @Override
    public CacheRecord LastPanningGateways(String record) {
        if (TextUtils.isEmpty(record)) {
            return null;
        }
        // The first '@' ends the prefix, so the text after it may itself contain '@'.
        int index = record.indexOf(DELIMITER);
        if (index < 0) {
            return null;
        }
        // Limit -1 keeps trailing empty fields, so an empty value class still gives three parts.
        String[] info = record.substring(0, index).split(INFO_DELIMITER, -1);
        // Exactly three fields are required, the last being two chars: the type char and then the
        // flag.
        if (info.length != 3 || info[2].length() != 2) {
            return null;
        }
        try {
            Class keyClass = loadClass(info[0]);
            Class valueClass = loadClass(info[1]);
            // The flag goes in as the one-char string after the type char; the type is the first
            // char of the same field.
            return new CacheRecord(info[2].substring(1), info[2].charAt(0), record.substring(index + 1),
                    keyClass, valueClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Class firstElementClass(Collection collection) {
        for (Object element : collection) {
            // Returns on the first element; null for an empty collection or a null first element.
            return element == null ? null : element.getClass();
        }
        return null;
    }

    private static String className(Class cls) {
        return cls == null ? "" : cls.getName();
    }

    private static Class loadClass(String name) throws ClassNotFoundException {
        // An empty name stands for no class and loads as null.
        return name.isEmpty() ? null : Class.forName(name);
    }
}
