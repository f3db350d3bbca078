/*
 * Delegates to the shared MainHandler and drops null runnables instead of passing them to
 * Handler.post.
 */
package com.bribeza.base.util;

/**
 * Runs work on the main thread.
 */
public class MainThread {

    /**
     * Posts the runnable to the main thread's queue, so it runs after the caller returns even when
     * the caller is on the main thread.
     */
    public static void post(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        MainHandler.get().post(runnable);
    }
}
