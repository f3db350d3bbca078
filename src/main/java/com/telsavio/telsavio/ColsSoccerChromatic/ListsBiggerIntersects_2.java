package com.telsavio.telsavio.ColsSoccerChromatic;

/**
 * Key prefixes of the cache: keys starting "file" are kept in files, keys starting "sp" in preferences.
 */
public class ListsBiggerIntersects_2 {
    /** File-kept keys. */
    public static final String LastPanningGateways = "file_key_common";
    /** Preference-kept keys. */
    public static final String AloneWeightDictionaries = "sp_key_common_";
}
