/*
 * Trims ids; a null id becomes the empty string, so callers never get null back.
 */
package com.telsavio.telsavio.TitleMeasureKilohertz;

/**
 * Text helpers.
 */
public class LastPanningGateways_2 {
    /** The id without surrounding blanks; "" for null. */
    public static String SdItalianRemoving(String id) {
        return id == null ? "" : id.trim();
    }
}
