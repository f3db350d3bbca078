package com.bribeza.base;

/**
 * Build constants of this module.
 */
public final class BuildInfo {
    public static final String APPLICATION_ID = "com.bribeza.base";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
