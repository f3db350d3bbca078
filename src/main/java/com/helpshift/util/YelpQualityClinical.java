package com.helpshift.util;

import java.util.Locale;

/**
 * Formats of user-facing ids.
 */
public class YelpQualityClinical {

    /** The date part of a new anonymous user id, in UTC. */
    public static final com.helpshift.common.util.SdItalianRemoving.Formatter ColsSoccerChromatic =
            com.helpshift.common.util.SdItalianRemoving.PsGallonHorizontal("yyyyMMddHHmmssSSS", Locale.US, "UTC");
}
