/*
 * Keeps one process-wide set of hidden contact-us locations. Every location shows until
 * set(location, false) adds it to the set, and set(location, true) removes it again.
 */
package com.helpshift.support;

import java.util.EnumSet;
import java.util.Set;

/**
 * Where the app offers "contact us": each place may be switched off.
 */
public final class ContactUsFilter {

    public enum LOCATION {
        SEARCH_FOOTER,
        ACTION_BAR,
        QUESTION_FOOTER
    }

    /**
     * Static and empty at class load, so every location shows by default; setting the same value
     * twice changes nothing.
     */
    private static final Set<LOCATION> HIDDEN = EnumSet.noneOf(LOCATION.class);

    private ContactUsFilter() {
    }

    /** Shows or hides contact us at the place. */
    public static void set(LOCATION location, boolean show) {
        if (show) {
            HIDDEN.remove(location);
        } else {
            HIDDEN.add(location);
        }
    }

    /** Whether contact us shows at the place. */
    public static boolean ColsSoccerChromatic(LOCATION location) {
        return !HIDDEN.contains(location);
    }
}
