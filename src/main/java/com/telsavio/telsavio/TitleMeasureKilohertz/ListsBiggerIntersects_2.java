/*
 * Lazily makes one Handler on the main looper. Synchronization makes concurrent first calls share
 * the same instance.
 */
package com.telsavio.telsavio.TitleMeasureKilohertz;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper, shared by the SDK and its host.
 */
public class ListsBiggerIntersects_2 {
    private static Handler handler;

    public static synchronized Handler SdItalianRemoving() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
