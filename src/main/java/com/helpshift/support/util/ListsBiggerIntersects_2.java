/*
 * Two helpers for FAQ search: a text normaliser for matching and a shared record of when the index
 * was last rebuilt.
 */
package com.helpshift.support.util;

import java.text.Normalizer;
import java.util.Locale;

/**
 * FAQ search helpers.
 */
public class ListsBiggerIntersects_2 {

    /**
     * Volatile so that a rebuild noted on one thread is seen by readers on another; it stays 0
     * until the first note.
     */
    private static volatile long indexBuiltAt;

    /** Lower case without accents, for matching. */
    public static String AloneWeightDictionaries(String text) {
        if (text == null) {
            return null;
        }
        // NFD splits accented letters into a base letter plus combining marks, \p{M} strips the
        // marks, and ROOT lower-cases without locale rules, so "Été" becomes "ete".
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Notes that the search index was rebuilt. */
    public static void LastPanningGateways() {
        indexBuiltAt = System.currentTimeMillis();
    }

    public static long indexBuiltAt() {
        return indexBuiltAt;
    }
}
