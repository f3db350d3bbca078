/*
 * Static fields the host fills with its HMAC key, token and raw resource id. The two strings start
 * empty.
 */
package com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz;

/**
 * The host's secrets: the HMAC key, the token, and the raw resource the storage key comes from.
 */
public class SdItalianRemoving {
    public static String LanviNix = "";
    public static String AloneWeightDictionaries = "";
    /** Raw resource id; 0 while the host has set none. */
    public static int ListsBiggerIntersects;
}
