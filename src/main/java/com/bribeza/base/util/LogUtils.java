/*
 * Volatile lets a switch made on one thread take effect at once on others; a null message is
 * logged as the text "null".
 */
package com.bribeza.base.util;

import android.util.Log;

/**
 * Debug log that can be switched off as a whole.
 */
public class LogUtils {
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
