/*
 * Turns a second count into display strings, leaving the choice of unit to DurationFormatter.
 */
package com.lorvidor.vpn.common.tool;

import androidx.core.util.Pair;

/**
 * Splits a VIP time into the parts a message shows.
 */
public class TimeFormatUtils {

    /**
     * The remaining VIP time in seconds as its number and its unit, in the best unit for its
     * size: 5400 gives ("90", "mins"), 36000 gives ("10", "hours").
     */
    public static Pair<String, String> splitVipTime(int remainingSeconds) {
        Pair<Integer, String> best = DurationFormatter.toBestUnitPair(remainingSeconds);
        // Only the number is converted to a string. The unit string from DurationFormatter is
        // passed through unchanged.
        return new Pair<>(String.valueOf(best.first), best.second);
    }
}
