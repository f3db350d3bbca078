/*
 * Static state behind hot splash: an interval that is off until set, a flag for a full-screen ad
 * on screen, and the time the app went to the back. The background callback records that time
 * unless an ad is up. The front callback turns it into time away, clears it, and starts
 * HotSplashPageActivity when every check passes. SeedEquallyReversing must run first, or every
 * front callback returns early.
 */
package com.telsavio.handler.hotsplash;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.handler.ListsBiggerIntersects.ColsSoccerChromatic_2;
import com.telsavio.telsavio.TitleMeasureKilohertz.CidEnergyQuaternion;

/**
 * Hot splash: when the user comes back to the app after being away longer than the interval, an ad page
 * (HotSplashPageActivity) shows first. Time spent in a full-screen ad (and what its click opened) is not
 * time away.
 */
public class LastPanningGateways_2 {
    private static final String TAG = "telsavio_hot_splash";

    /** Negative until hot splash is started. */
    private static long intervalMillis = -1;
    /**
     * While true, going to the back records no time and coming to the front opens no page.
     */
    private static boolean fullScreenAdShowing;
    /**
     * Zero means no time is recorded, and the front check then treats the time away as -1.
     */
    private static long backgroundTime;

    /** Starts hot splash with the least time away, in milliseconds, that brings it. */
    public static void SeedEquallyReversing(long hotSplashTimeIntervalInMs) {
        // A negative interval becomes 0, which still turns hot splash on.
        intervalMillis = Math.max(0, hotSplashTimeIntervalInMs);
    }

    public static void MmAmpereUnexpected(boolean showing) {
        fullScreenAdShowing = showing;
    }

    /** Forgets the time away, once a full-screen ad has closed. */
    public static void PsGallonHorizontal() {
        // After this the next front callback sees no time away and, without force, opens no page.
        backgroundTime = 0;
    }

    /** A full-screen ad is now on screen. */
    public static void YelpQualityClinical(com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener, String adCacheId,
                                           String adPlatformType, String adUnitId, String adScenes) {
        CidEnergyQuaternion.SdItalianRemoving(TAG, "full-screen ad " + adCacheId + " of " + adPlatformType + " for " + adScenes);
    }

    /** The app went to the back. */
    public static void AtopLegibleTranslates() {
        // No time is recorded while an ad is up, so leaving the app through the ad does not start
        // a hot splash timer.
        if (!fullScreenAdShowing) {
            backgroundTime = System.currentTimeMillis();
        }
    }

    /**
     * The app came to the front on this activity: opens the hot splash page when hot splash is on, ads are
     * on, no full-screen ad is up, and the user was away longer than the interval (or force is set).
     */
    public static void SoundMaskingCompared(AppCompatActivity activity, boolean force) {
        // Example: with an interval of 30000, a time away of 45000 opens the page and 20000 does
        // not; with no recorded time the value is -1, which passes only with force.
        long away = backgroundTime == 0 ? -1 : System.currentTimeMillis() - backgroundTime;
        // Cleared before the checks, so each stretch away is used at most once even when a check
        // returns early.
        backgroundTime = 0;
        if (intervalMillis < 0 || fullScreenAdShowing || !ColsSoccerChromatic_2.MmAmpereUnexpected_2) {
            return;
        }
        if (!force && away < intervalMillis) {
            return;
        }
        // Started from the returning activity, so the page opens on top of it.
        activity.startActivity(new Intent(activity, HotSplashPageActivity.class));
    }
}
