package com.bribeza.base.LastPanningGateways.SeedEquallyReversing;

import com.bribeza.base.LastPanningGateways.CacheRecord;

/**
 * Record codec: wraps a (possibly encrypted) value text with its type information, and reads it
 * back into a CacheRecord.
 */
public interface SdItalianRemoving {

    /**
     * Builds the stored record for value, whose converted (and maybe encrypted) text is cipherText.
     */
    <T> String SdItalianRemoving(boolean encrypted, String cipherText, T value);

    /**
     * Parses a stored record; null when it is malformed or names a class that cannot be loaded.
     */
    CacheRecord LastPanningGateways(String record);
}
