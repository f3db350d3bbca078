/*
 * Passes two millisecond times to PsGallonHorizontal_2.YelpQualityClinical and returns its answer
 * unchanged.
 */
package com.telsavio.telsavio.TitleMeasureKilohertz;

public class TimeUtils {
    public static boolean isSameDay(long firstMillis, long secondMillis) {
        return PsGallonHorizontal_2.YelpQualityClinical(firstMillis, secondMillis);
    }
}
