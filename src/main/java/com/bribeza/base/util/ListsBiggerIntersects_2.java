package com.bribeza.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared main-thread Handler.
 */
public class ListsBiggerIntersects_2 {
    private static volatile Handler handler;

    public static Handler SdItalianRemoving() {
        if (handler == null) {
            synchronized (ListsBiggerIntersects_2.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
