/*
 * Tracks the front screen in a weak reference, so a closed screen is not kept in memory.
 * onFirstScreen only records the screen, while onScreenInFront records it and tries request at
 * once.
 */
package com.lorvidor.vpn.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * Asks, once per process, for the notification permission (Android 13 and later) that the VPN's
 * idle and disconnect notifications need. It keeps the screen in front, which the splash screen and
 * every screen that comes to the front hand in; the home screen asks again as it shows.
 */
public class NotificationPermission {

    private static final int REQUEST_CODE = 3011;

    private static WeakReference<Activity> front = new WeakReference<>(null);
    /**
     * Set just before the system dialog is shown and never cleared, so a user who denies is not
     * asked again until the process restarts.
     */
    private static boolean asked = false;

    /** The first screen of the process. */
    public static void onFirstScreen(Activity activity) {
        front = new WeakReference<>(activity);
    }

    /** A screen came to the front. */
    public static void onScreenInFront(Activity activity) {
        front = new WeakReference<>(activity);
        request();
    }

    /** Asks on the screen in front, unless it is going away, the permission is held or was asked. */
    public static void request() {
        Activity activity = front.get();
        if (asked || activity == null || activity.isFinishing()
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        asked = true;
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
    }
}
