/*
 * Formats and parses dates in the server's UTC text form and works out the device's offset from
 * the server clock. One shared Formatter does the text work under its own lock. The stored offset
 * shifts the device time, so local stamps land on the server's clock.
 */
package com.helpshift.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the support server writes them: "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in UTC. Local changes
 * are stamped with the server's clock, so their time orders with the server's.
 */
public class SdItalianRemoving {

    static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /** Formats dates in the server's form. */
    public static final Formatter LanviNix = PsGallonHorizontal(SERVER_PATTERN, Locale.US, "UTC");

    /**
     * A date formatter; SimpleDateFormat is not thread-safe, so each use is synchronized.
     */
    public static class Formatter {
        /**
         * One SimpleDateFormat per Formatter; the synchronized methods keep two threads from using
         * it at once.
         */
        private final SimpleDateFormat format;

        Formatter(SimpleDateFormat format) {
            this.format = format;
        }

        public synchronized String LastPanningGateways(Date date) {
            return format.format(date);
        }

        public synchronized Date ColsSoccerChromatic(String text) throws ParseException {
            return format.parse(text);
        }
    }

    public static Formatter ListsBiggerIntersects(String pattern, Locale locale) {
        // No time zone is set, so this formatter uses the device's default zone.
        return new Formatter(new SimpleDateFormat(pattern, locale));
    }

    public static Formatter PsGallonHorizontal(String pattern, Locale locale, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        return new Formatter(format);
    }

    /**
     * The time now on the server's clock, in the server's form: the id of a local change.
     */
    public static String LanviNix(com.helpshift.common.platform.AboveRepeatVersions platform) {
        // The offset is in seconds and is scaled to milliseconds; e.g. 2.5 adds 2500 ms, and the
        // long cast drops any fraction of a millisecond.
        float delta = platform.DiscRotorsDesignated().AtopLegibleTranslates();
        return LanviNix.LastPanningGateways(new Date(System.currentTimeMillis() + (long) (delta * 1000)));
    }

    /**
     * The time in milliseconds of a date in the server's form; 0 for a text that is not one.
     */
    public static long ColsSoccerChromatic(String text) {
        // Null and unparseable text both give 0, the same value as the epoch itself, so a caller
        // cannot tell them apart.
        if (text == null) {
            return 0;
        }
        try {
            // E.g. "1970-01-01T00:00:01.500Z" gives 1500.
            return LanviNix.ColsSoccerChromatic(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The offset in seconds from this device's clock to the server's, from the server's epoch
     * seconds (as sent in a header); null for a text that is not a number.
     */
    public static Float LastPanningGateways(String serverEpochSeconds) {
        try {
            double serverSeconds = Double.parseDouble(serverEpochSeconds);
            // Server seconds minus device seconds; e.g. "1000.5" with the device at 1000000 ms
            // gives 0.5, a server half a second ahead.
            return (float) (serverSeconds - System.currentTimeMillis() / 1000.0);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
