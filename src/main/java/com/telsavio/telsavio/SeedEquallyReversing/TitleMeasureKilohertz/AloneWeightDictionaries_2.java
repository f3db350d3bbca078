package com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz;

/**
 * The host app's identity.
 */
public class AloneWeightDictionaries_2 {
    /** Channel. */
    public static String LastPanningGateways = "";
    /** App name. */
    public static String SdItalianRemoving = "";
    /** Package name. */
    public static String LanviNix = "";
    /** Version name. */
    public static String ColsSoccerChromatic = "";
    /** Version code. */
    public static int AloneWeightDictionaries;
}
