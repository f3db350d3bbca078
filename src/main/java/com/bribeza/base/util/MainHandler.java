/*
 * The Handler is made on first use with double-checked locking on the main looper, so posts run on
 * the main thread whichever thread calls get.
 */
package com.bribeza.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared main-thread Handler.
 */
public class MainHandler {
    private static volatile Handler handler;

    public static Handler get() {
        if (handler == null) {
            synchronized (MainHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
