package com.helpshift.util;

/**
 * The campaigns' logging, through the SDK's logger.
 */
public final class Logger {

    private Logger() {
    }

    public static void error(String tag, String message, Throwable error) {
        SeedEquallyReversing.PsGallonHorizontal(tag, message, error);
    }
}
