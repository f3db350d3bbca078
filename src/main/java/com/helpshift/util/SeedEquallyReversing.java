/*
 * Static logging entry points that pass tag, message and any throwable on to MmAmpereUnexpected,
 * plus two readers of the stored debug logs. Those logs come through the core held by
 * SoundMaskingCompared, so both readers need install to have run first.
 */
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

    /** How many error logs the SDK has stored (error and wtf levels). */
    public static int SoundMaskingCompared() {
        int count = 0;
        for (com.helpshift.meta.dto.SdItalianRemoving log : TitleMeasureKilohertz()) {
            // The level is boxed and entries with a null level are skipped. ERROR and -1 both
            // count, so logs with levels ERROR, WARN, -1 and null give 2.
            if (log.SdItalianRemoving != null && (log.SdItalianRemoving == android.util.Log.ERROR || log.SdItalianRemoving == -1)) {
                count++;
            }
        }
        return count;
    }

    /** The debug logs the SDK has stored. */
    public static java.util.List<com.helpshift.meta.dto.SdItalianRemoving> TitleMeasureKilohertz() {
        // Goes from the installed core to SumBannerSelected to its AloneWeightDictionaries. Before
        // install the core is null and this throws NullPointerException.
        return SoundMaskingCompared.LastPanningGateways().SumBannerSelected().AloneWeightDictionaries();
    }
}
