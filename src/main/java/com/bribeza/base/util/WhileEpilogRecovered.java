package com.bribeza.base.util;

/**
 * Runs work on the main thread.
 */
public class WhileEpilogRecovered {

    /**
     * Posts the runnable to the main thread's queue, so it runs after the caller returns even when
     * the caller is on the main thread.
     */
    public static void ColsSoccerChromatic(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        ListsBiggerIntersects_2.SdItalianRemoving().post(runnable);
    }
}
