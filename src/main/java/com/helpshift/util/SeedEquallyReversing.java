package com.helpshift.util;

/**
 * The SDK's log calls: to logcat and to the SDK's store of debug logs.
 */
public class SeedEquallyReversing {

    public static void SdItalianRemoving(String tag, String message) {
        com.helpshift.support.MmAmpereUnexpected.AloneWeightDictionaries(tag, message);
    }

    public static void LastPanningGateways(String tag, String message, Throwable throwable) {
        com.helpshift.support.MmAmpereUnexpected.LoseWriterSmallest(tag, message, throwable);
    }

    public static void ListsBiggerIntersects(String tag, String message) {
        com.helpshift.support.MmAmpereUnexpected.ListsBiggerIntersects(tag, message);
    }

    public static void PsGallonHorizontal(String tag, String message, Throwable throwable) {
        com.helpshift.support.MmAmpereUnexpected.PsGallonHorizontal(tag, message, throwable);
    }
}
