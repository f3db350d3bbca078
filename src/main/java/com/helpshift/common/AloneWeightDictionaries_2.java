/*
 * Stateless string checks and random string building, sharing one SecureRandom.
 */
package com.helpshift.common;

import java.security.SecureRandom;

/**
 * String helpers.
 */
public class AloneWeightDictionaries_2 {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * True for null and for a string that is blank after trimming.
     */
    public static boolean LastPanningGateways(String value) {
        // trim removes characters up to U+0020 at both ends, so a string of only spaces, tabs or
        // newlines counts as blank.
        return value == null || value.trim().length() == 0;
    }

    /**
     * A random string of the given length drawn from the given characters.
     */
    public static String SdItalianRemoving(char[] characters, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly by index. An empty characters array makes
            // nextInt(0) throw IllegalArgumentException, and length 0 returns an empty string.
            builder.append(characters[RANDOM.nextInt(characters.length)]);
        }
        return builder.toString();
    }
}
