package com.helpshift.support.util;

/**
 * The conversation screen's colours under another name: the methods are SeedEquallyReversing's.
 */
public final class SupportDrawableUtils extends SeedEquallyReversing {

    private SupportDrawableUtils() {
    }
}
