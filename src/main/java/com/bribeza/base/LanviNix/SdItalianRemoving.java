/*
 * Plain static fields with no locking, so readers see whatever the last init call wrote.
 */
package com.bribeza.base.LanviNix;

/**
 * App-wide start state kept by the base library: the launch count and the debug switch, both set
 * by ColsSoccerChromatic_2.SumBannerSelected at start.
 */
public class SdItalianRemoving {

    /**
     * How many times the app was started, this start included; 0 before the base init ran.
     */
    public static int SdItalianRemoving = 0;

    /**
     * Package-private, so only code in this package sets it; LanviNix() exposes it read-only.
     */
    static boolean debug = false;

    /**
     * True on the first launch (the launch count is 1).
     */
    public static boolean AloneWeightDictionaries() {
        // From the second launch the count is 2 or more, so this is false.
        return SdItalianRemoving == 1;
    }

    /**
     * True when the embedded configuration is used in place of the fetched one (debug set-ups).
     */
    public static boolean LanviNix() {
        return debug;
    }
}
