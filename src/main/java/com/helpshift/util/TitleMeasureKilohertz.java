/*
 * Tells whether there is a connected active network, using the deprecated NetworkInfo API.
 */
package com.helpshift.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class TitleMeasureKilohertz {

    /** Whether the device is online. */
    @SuppressWarnings("deprecation")
    public static boolean LastPanningGateways(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline, so the
        // method returns false instead of throwing.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
