/*
 * Kinds of menu entries, passed with an enabled flag to MountUptimeAccurate.
 */
package com.helpshift.support.fragments;

/**
 * The conversation screen's menu entries the screen turns on and off.
 */
public enum HSMenuItemType {
    SCREENSHOT_ATTACHMENT
}
