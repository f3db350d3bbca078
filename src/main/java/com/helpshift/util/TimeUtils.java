/*
 * Time helpers built on System.currentTimeMillis, optionally shifted by a server offset in
 * seconds. now and formatNow take that offset from the SoundMaskingCompared chain and pass it to
 * currentMillisWithOffset and formatTimestamp. timeAgo renders a short relative age.
 */
package com.helpshift.util;

import android.os.SystemClock;

import java.text.DecimalFormat;

public class TimeUtils {
    /**
     * Counts milliseconds since boot and is not affected by wall-clock changes.
     */
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static long now() {
        return currentMillisWithOffset(SoundMaskingCompared.AloneWeightDictionaries().DiscRotorsDesignated().AtopLegibleTranslates());
    }

    public static String formatNow() {
        return formatTimestamp(SoundMaskingCompared.AloneWeightDictionaries().DiscRotorsDesignated().AtopLegibleTranslates());
    }

    @Deprecated
    public static String formatTimestamp(Float serverTimeOffset) {
        DecimalFormat format = Formats.timestampFormat;
        String timestampString = format.format(System.currentTimeMillis() / 1000.0);

        // A null or zero offset keeps the plain local time.
        if (serverTimeOffset != null && serverTimeOffset != 0) {
            timestampString = format.format((System.currentTimeMillis() / 1000.0) + serverTimeOffset);
        }
        return timestampString;
    }

    public static long currentMillisWithOffset(Float serverTimeOffset) {
        long currentMillis = System.currentTimeMillis();

        if (serverTimeOffset != null && serverTimeOffset != 0) {
            // The offset is in seconds, so 1.25 adds 1250 ms, with the fractional milliseconds
            // truncated.
            return currentMillis + (long) (serverTimeOffset * 1000);
        }
        return currentMillis;
    }

    public static String timeAgo(long timestamp) {
        // The timestamp is in epoch seconds, and a future timestamp yields a negative count that
        // falls into the seconds branch.
        long secondsAgo = (System.currentTimeMillis() / 1000) - timestamp;
        if (secondsAgo < 60) {
            return secondsAgo + "s";
        } else if (secondsAgo < 3600) {
            // Integer division floors, so 150 seconds shows as "2m".
            return (secondsAgo / 60) + "m";
        } else if (secondsAgo < 86400) {
            return (secondsAgo / 3600) + "h";
        } else {
            return (secondsAgo / 86400) + "d";
        }
    }

}
