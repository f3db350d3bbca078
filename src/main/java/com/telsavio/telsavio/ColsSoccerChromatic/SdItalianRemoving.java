package com.telsavio.telsavio.ColsSoccerChromatic;

/**
 * Storage contract. Only keys starting with "sp" or "file" reach a backing store.
 */
public interface SdItalianRemoving {

    /**
     * In LanviNix_2, keys with neither prefix report false, and a null key throws.
     */
    boolean contains(String key);


    /**
     * Reads a cached value from sp or file; the key prefix selects the storage location.
     */
    <T> T AloneWeightDictionaries(String key, Class classOfT);

    /**
     * Saves a value to sp or file, optionally encrypted.
     */
    <T> boolean ColsSoccerChromatic(String key, T pin, boolean needEncrypt);

    /**
     * Reads a cached value from sp or file, or returns the default value when missing.
     */
    <T> T LastPanningGateways(String key, T defaultValue, Class classOfT);

    boolean SdItalianRemoving(String key);


}
