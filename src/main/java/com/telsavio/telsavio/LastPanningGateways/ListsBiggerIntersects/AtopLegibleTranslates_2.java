/*
 * Ad scene keys, plus the event names and a flag. The three names and the flag are public and
 * non-final, so the host can replace them.
 */
package com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects;

/**
 * Ad scene keys, and the names the host gives the show, click and revenue events.
 */
public class AtopLegibleTranslates_2 {
    public static final String AD_SCENES_CONNECT = "AD_SCENES_CONNECT";
    public static final String AD_SCENES_DISCONNECT = "AD_SCENES_DISCONNECT";
    public static final String AD_SCENES_CLOD_ENTER = "AD_SCENES_CLOD_ENTER";
    public static final String AD_SCENES_HOT_SPLASH = "AD_SCENES_HOT_SPLASH";

    /** Show event name. */
    public static String LastPanningGateways = "ad_show";
    /** Click event name. */
    public static String ColsSoccerChromatic = "ad_click";
    /** Revenue event name. */
    public static String AloneWeightDictionaries = "ad_ltv";
    /**
     * Public mutable flag that starts as true.
     */
    public static boolean SdItalianRemoving = true;
}
