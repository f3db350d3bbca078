/*
 * Wraps android.util.Log so that each level call writes to logcat and also records the same entry
 * through storeLog, then returns logcat's result. Message-only and throwable-only variants go
 * through logMessage or logThrowable, which pass null for the missing argument before storeLog
 * builds the entry with the throwable's stack trace as text. Each entry is written to logcat first
 * and stored second, and wtf-level calls store their level as -1. The level query and the raw
 * println call reach logcat only.
 */
package com.helpshift.support;

import android.util.Log;

public final class MmAmpereUnexpected {

    /**
     * storeLog builds the stored trace text for every entry here, and passes a null throwable for
     * message-only calls.
     */
    public static String AtopLegibleTranslates(final Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static int WhileEpilogRecovered(final String tag, final Throwable tr) {
        final int rc = Log.wtf(tag, tr);
        // The -1 marks the stored entry as wtf, apart from the Log priority constants, which run
        // from 2 to 7.
        logThrowable(-1, tag, tr);
        return rc;
    }

    private static void logThrowable(final Integer level, final String tag, final Throwable tr) {
        storeLog(level, tag, null, tr);
    }

    /**
     * The returned int is logcat's count of bytes written by Log, not a result from the store.
     */
    public static int LoseWriterSmallest(final String tag, final String msg, final Throwable tr) {
        final int rc = Log.w(tag, msg, tr);
        storeLog(Log.WARN, tag, msg, tr);
        return rc;
    }

    public static int TitleMeasureKilohertz(final String tag, final String msg) {
        final int rc = Log.v(tag, msg);
        logMessage(Log.VERBOSE, tag, msg);
        return rc;
    }

    public static int SoundMaskingCompared(final String tag, final String msg, final Throwable tr) {
        final int rc = Log.v(tag, msg, tr);
        storeLog(Log.VERBOSE, tag, msg, tr);
        return rc;
    }

    public static int LanviNix(final String tag, final String msg, final Throwable tr) {
        final int rc = Log.d(tag, msg, tr);
        storeLog(Log.DEBUG, tag, msg, tr);
        return rc;
    }

    public static int AloneWeightDictionaries(final String tag, final String msg) {
        final int rc = Log.d(tag, msg);
        logMessage(Log.DEBUG, tag, msg);
        return rc;
    }

    public static int YelpQualityClinical(final String tag, final String msg) {
        final int rc = Log.i(tag, msg);
        logMessage(Log.INFO, tag, msg);
        return rc;
    }

    public static int MmAmpereUnexpected(final String tag, final String msg, final Throwable tr) {
        final int rc = Log.i(tag, msg, tr);
        storeLog(Log.INFO, tag, msg, tr);
        return rc;
    }

    public static int PsGallonHorizontal(final String tag, final String msg, final Throwable tr) {
        final int rc = Log.e(tag, msg, tr);
        storeLog(Log.ERROR, tag, msg, tr);
        return rc;
    }

    public static int SwipeSigningRestores(final String tag, final String msg) {
        final int rc = Log.wtf(tag, msg);
        logMessage(-1, tag, msg);
        return rc;
    }

    /**
     * This is a pure query, so nothing is written to logcat or stored.
     */
    public static boolean SeedEquallyReversing(final String tag, final int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * A raw priority write goes to logcat only and is never stored, so entries logged this way are
     * missing from the store.
     */
    public static int StoreCarrierContinued(final int priority, final String tag, final String msg) {
        return Log.println(priority, tag, msg);
    }

    public static int AboveRepeatVersions(final String tag, final Throwable tr) {
        final int rc = Log.w(tag, tr);
        logThrowable(Log.WARN, tag, tr);
        return rc;
    }

    public static int CidEnergyQuaternion(final String tag, final String msg) {
        final int rc = Log.w(tag, msg);
        logMessage(Log.WARN, tag, msg);
        return rc;
    }

    private static void logMessage(final Integer level, final String tag, final String msg) {
        storeLog(level, tag, msg, null);
    }

    public static int ListsBiggerIntersects(final String tag, final String msg) {
        final int rc = Log.e(tag, msg);
        logMessage(Log.ERROR, tag, msg);
        return rc;
    }

    public static int BayerPolicyCoordinator(final String tag, final String msg, final Throwable tr) {
        final int rc = Log.wtf(tag, msg, tr);
        storeLog(-1, tag, msg, tr);
        return rc;
    }

    // Forwards the entry to the SDK's own log store in addition to logcat.
    private static void storeLog(final Integer level, final String tag, final String msg,
                                 final Throwable tr) {
        // Level, tag, message and trace text travel together; for throwable-only calls msg is
        // null, and for message-only calls the trace comes from a null throwable.
        final com.helpshift.meta.dto.SdItalianRemoving log = new com.helpshift.meta.dto.SdItalianRemoving(level, tag, msg,
                AtopLegibleTranslates(tr));
        com.helpshift.util.SoundMaskingCompared.LastPanningGateways().SumBannerSelected().SdItalianRemoving(log);
    }
}
