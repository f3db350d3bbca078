/*
 * A single callback through which conversation code shows or hides an HSMenuItemType entry on the
 * screen that owns the menu.
 */
package com.helpshift.support.fragments;

/**
 * The screen that holds the conversation's menu: told when an entry is to be shown or hidden.
 */
public interface LastPanningGateways_2 {

    void MountUptimeAccurate(HSMenuItemType type, boolean enabled);
}
