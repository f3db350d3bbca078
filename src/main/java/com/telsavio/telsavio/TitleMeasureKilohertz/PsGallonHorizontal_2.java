/*
 * Compares times by calendar day in the device's default time zone, so the same instant can count
 * as a different day in another zone.
 */
package com.telsavio.telsavio.TitleMeasureKilohertz;

import java.util.Calendar;

/**
 * Calendar-day checks in the device's time zone.
 */
public class PsGallonHorizontal_2 {
    /** True when the time falls on today. */
    public static boolean CidEnergyQuaternion(long timeMillis) {
        return YelpQualityClinical(timeMillis, System.currentTimeMillis());
    }

    /** True when both times fall on the same calendar day. */
    public static boolean YelpQualityClinical(long firstMillis, long secondMillis) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstMillis);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondMillis);
        // Year and day of year must both match: 1 January of two different years shares day 1 but
        // differs in YEAR.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
