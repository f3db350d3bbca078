/*
 * Adds nothing to ThemeUtils, and the private constructor keeps it from being instantiated.
 */
package com.helpshift.util;

/**
 * ThemeUtils under the name the message rows use.
 */
public final class ThemeUtil extends ThemeUtils {

    private ThemeUtil() {
    }
}
