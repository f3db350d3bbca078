/*
 * Prepares notifications for Android 8 and later by making sure the support channel exists and
 * rebuilding each notification with that channel's id.
 */
package com.helpshift.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Puts the SDK's notifications on their channel (Android 8 and later).
 */
public class NotificationChannelsManager {

    public enum NotificationChannelType {
        SUPPORT
    }

    static final String SUPPORT_CHANNEL_ID = "helpshift_default_channel_id";
    private final Context context;

    public NotificationChannelsManager(Context context) {
        this.context = context;
    }

    public Notification SdItalianRemoving(Notification notification, NotificationChannelType type) {
        // Channels do not exist before Android 8, so the notification is returned unchanged there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return notification;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creates the channel only once; later calls find it and skip creation.
        if (manager != null && manager.getNotificationChannel(SUPPORT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(SUPPORT_CHANNEL_ID, "Support",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A built notification can't be edited, so a builder is recovered from it to set the
        // channel and build a new one. The type argument does not affect which channel is used.
        return Notification.Builder.recoverBuilder(context, notification).setChannelId(SUPPORT_CHANNEL_ID).build();
    }
}
