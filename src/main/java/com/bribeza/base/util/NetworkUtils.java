/*
 * Every check goes through activeNetwork, which returns null for a null context, a missing
 * ConnectivityManager or any exception, so each method then reports no network instead of failing.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bribeza.base.app.BaseApplication;

/**
 * Network state.
 */
public class NetworkUtils {
    public static final int TYPE_NONE = -1;

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The ConnectivityManager type of the connected network (e.g. TYPE_MOBILE, TYPE_WIFI), or
     * TYPE_NONE without one.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is still connecting or has disconnected also counts as none.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        return info.getType();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the application's context has no connected network (a ping can't be measured).
     */
    public static boolean isOffline() {
        // Before the application exists the context is null, so this reports offline.
        return !isConnected(BaseApplication.SdItalianRemoving());
    }

    /**
     * Tells the user a request failed for want of a network.
     */
    public static void toastIfOffline(Context context) {
        if (!isConnected(context)) {
            // Nothing is shown while online; the text is fixed English, not a string resource.
            ToastUtils.showShort("Network unavailable, please check your network");
        }
    }
}
