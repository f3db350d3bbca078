package com.telsavio.telsavio.ListsBiggerIntersects;

/**
 * Keys of the mediation networks.
 */
public class LastPanningGateways_2 {
    /** IronSource app key. */
    public static String AloneWeightDictionaries = "";
}
