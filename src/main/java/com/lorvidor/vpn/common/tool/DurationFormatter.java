/*
 * Turns second counts, and in one case milliseconds, into display text for remaining or elapsed
 * time. The output is clock text such as 01:02:05, whole days, rounded-up minutes or hours, or a
 * value and unit pair. All methods are static and keep no state. Several chain together:
 * formatDuration and formatMinutes hand off to formatClock once the value reaches a day, and the
 * hour formatters use roundUpOneDecimal.
 */
package com.lorvidor.vpn.common.tool;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Formatter;
import java.util.Locale;

public class DurationFormatter {
    
    public final static int SECONDS_PER_HOUR = 60 * 60;
    public final static int SECONDS_PER_MINUTE = 60;
    public final static int SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;
    public final static int SECOND_IN_MILLIS = 1000;
    public final static long MILLIS_PER_DAY = 86400000L;
    public final static int MILLIS_PER_HOUR = 3600000;
    public final static int MILLIS_PER_MINUTE = 60000;
    public final static int MILLIS_PER_SECOND = 1000;

    private static String formatDays(int sec) {
        if (sec < SECONDS_PER_DAY || sec == SECONDS_PER_DAY) {
            return formatClock(sec);
        } else {
            long days = sec / SECONDS_PER_DAY;
            int remainSeconds = sec % SECONDS_PER_DAY;
            int hours = remainSeconds / SECONDS_PER_HOUR;
            int minutes = remainSeconds % SECONDS_PER_HOUR / SECONDS_PER_MINUTE;
            // 天数始终加1天
            days = days + 1;
            return String.valueOf(days) + " Days";
        }
    }

    public static double roundUpOneDecimal(double number) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 sits slightly above one
        // tenth and rounds UP to 0.2 here.
        BigDecimal bigDecimal = new BigDecimal(number);

        // 设置小数点保留一位
        bigDecimal = bigDecimal.setScale(1, RoundingMode.UP);

        return bigDecimal.doubleValue();
    }

    public static String formatHours(int sec) {
        double hours = sec / 3600.0;
        int hoursInt;
        if (sec % 3600 > 0) {
            // The cast truncates, so the result is the floor hour unless more than 54 minutes into
            // an hour. For example, 5400 s is 1.5, which gives "1 hour", and 7199 s is 1.9997,
            // which becomes 2.0 and gives "2 hours".
            hoursInt = (int) roundUpOneDecimal(hours); // 保留一位小数向上取整后截断为整数
        } else {
            hoursInt = (int) hours;
        }
        return hoursInt + (hoursInt > 1 ? " hours" : " hour");
    }

    public static int toMinutesRoundUp(long endTime) {
        if (endTime == 0) {
            return 0;
        }
        // One is added even on exact minutes, so 60000 ms gives 2 and 59999 ms gives 1.
        return (int) ((endTime / MILLIS_PER_MINUTE) + 1);
    }

    public static String formatMinutes(int sec) {
        if (sec > SECONDS_PER_DAY || sec == SECONDS_PER_DAY) {
            return formatClock(sec);
        } else {
            long minutes = sec / SECONDS_PER_MINUTE;
            // Partial minutes round up: 61 s gives "2 mins", 60 s gives "1 mins", and 0 gives "0
            // mins".
            minutes = (sec % SECONDS_PER_MINUTE > 0 ? minutes + 1 : minutes);
            return minutes + " mins";
        }
    }

    public static Pair<Integer, String> toBestUnitPair(int sec) {
        // Every division truncates: 7199 s gives 119 "mins", 7260 s (121 minutes) gives 2 "hours",
        // and 90000 s (25 hours) gives 1 "days".
        int minutes = sec / 60;
        // 小于等于120分钟，返回分钟
        if (minutes <= 120) {
            return new Pair<>(minutes, "mins");
        }
        // 小于等于24小时，返回小时
        int hours = minutes / 60;
        if (hours <= 24) {
            return new Pair<>(hours, "hours");
        }
        // 大于24小时，返回天
        int days = hours / 24;
        return new Pair<>(days, "days");
    }

    /**
     * Uses the same upward minute rounding as formatMinutes, but with no one-day cutoff; the unit
     * is appended exactly as given.
     */
    public static String formatMinutesWithUnit(int sec, String unit) {
        long minutes = sec / SECONDS_PER_MINUTE;
        minutes = (sec % SECONDS_PER_MINUTE > 0 ? minutes + 1 : minutes);
        return minutes + unit;
    }
    public static String formatHoursWithUnit(int sec, String unit) {
        double hours = sec / 3600.0;
        int hoursInt;
        if (sec % 3600 > 0) {
            hoursInt = (int) roundUpOneDecimal(hours); // 保留一位小数向上取整后截断为整数
        } else {
            hoursInt = (int) hours;
        }
        return hoursInt + (hoursInt > 1 ? unit + "s" : unit);
    }
    
    @Nullable
    public static String formatClock(int sec) {
        // Negative input is clamped, so it reads 00:00:00. Hours are not capped, so 90000 s gives
        // "25:00:00".
        if (sec < 0) {
            sec = 0;
        }
        int hours = sec / SECONDS_PER_HOUR;
        int minutes = sec % SECONDS_PER_HOUR / SECONDS_PER_MINUTE;
        int seconds = sec % SECONDS_PER_MINUTE;
        String hoursString = hours < 10 ? "0" + String.valueOf(hours) : String.valueOf(hours);
        String minutesString = minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes);
        String secondsString = seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds);
        return hoursString + ":" + minutesString + ":" + secondsString;
    }





    @Nullable
    public static String formatCountdown(int sec) {
        // Zero yields null; ProgressAnimator's update listener checks for this and skips it, so
        // the previous text stays on screen.
        if (sec == 0) {
            return null;
        }
        int hours = sec / SECONDS_PER_HOUR;
        int minutes = sec % SECONDS_PER_HOUR / SECONDS_PER_MINUTE;
        int seconds = sec % SECONDS_PER_MINUTE;
        String hoursString = hours < 10 ? "0" + String.valueOf(hours) : String.valueOf(hours);
        String minutesString = minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes);
        String secondsString = seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds);
        return hoursString + "  :  " + minutesString +  "  :  " + secondsString;
    }

    @Nullable
    public static String formatDuration(int sec) {
        if (sec < 0) {
            sec = 0;
        }
        // Both branches end in formatClock, because above one day formatMinutes delegates to it
        // too.
        if (sec > SECONDS_PER_DAY) {
            return formatMinutes(sec);
        } else {
            return formatClock(sec);
        }
    }

    /**
     * For example, 3725 gives "1:02:05" with unpadded hours, and 125 gives "02:05".
     */
    public static String formatElapsed(long durationSec) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        long seconds = durationSec % 60;
        long minutes = (durationSec / 60) % 60;
        long hours = durationSec / 3600;

        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
