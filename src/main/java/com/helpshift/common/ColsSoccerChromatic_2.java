/*
 * Null-tolerant emptiness check for any collection.
 */
package com.helpshift.common;

import java.util.Collection;

/**
 * Collection helpers.
 */
public class ColsSoccerChromatic_2 {

    /**
     * True for null and for an empty collection.
     */
    public static boolean SdItalianRemoving(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
