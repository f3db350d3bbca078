/*
 * Holds one shared format for timestamps sent as epoch seconds with three decimals.
 */
package com.helpshift.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formats the SDK sends: a timestamp is epoch seconds with three decimals.
 */
public final class Formats {

    /**
     * US symbols keep the dot as the decimal separator whatever the device locale, so 1.5 formats
     * as "1.500" and 2 as "2.000".
     */
    public static final DecimalFormat timestampFormat = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));

    private Formats() {
    }
}
