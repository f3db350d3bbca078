/*
 * Static wrappers over Context services: a permission check, the application context, and posting
 * or cancelling a notification by tag. The notification methods do nothing when the
 * NotificationManager service is missing.
 */
package com.helpshift.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Android helpers: permissions and notifications.
 */
public class LastPanningGateways_2 {

    public static boolean SeedEquallyReversing(Context context, String permission) {
        // checkCallingOrSelfPermission also counts the app's own grants, so inside the app this
        // tells whether the app holds the permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The context the SDK's texts are read from. */
    public static Context LanviNix(Context context) {
        // Falls back to the given context when it has no application context.
        return context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static void SoundMaskingCompared(Context context, String tag, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // The id is always 1 here, so notifications are told apart by tag alone; posting again
            // with a tag replaces the earlier one.
            manager.notify(tag, 1, notification);
        }
    }

    public static void SdItalianRemoving(Context context, String tag, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Cancels only a notification posted with this exact tag and id; passing 1 matches
            // those posted by SoundMaskingCompared.
            manager.cancel(tag, id);
        }
    }
}
