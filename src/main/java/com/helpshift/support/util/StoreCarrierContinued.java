/*
 * Builds the notification for new support messages but does not post it; the returned builder
 * still has to be built and handed to the notification manager.
 */
package com.helpshift.support.util;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * The notification of a support reply.
 */
public class StoreCarrierContinued {

    /**
     * The notification for new messages in a conversation, or null when there are none.
     */
    public static NotificationCompat.Builder SdItalianRemoving(Context context, Long conversationLocalId, String title,
                                                               int messageCount, String body) {
        // A count of zero or less gives no notification.
        if (messageCount <= 0) {
            return null;
        }
        // Goes to the fixed channel "helpshift_default_channel_id", which must exist on Android 8
        // and later for the notification to show. The icon is the app's own, setNumber carries the
        // count, and auto-cancel removes the notification when it is tapped.
        return new NotificationCompat.Builder(context, "helpshift_default_channel_id")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(body)
                .setNumber(messageCount)
                .setAutoCancel(true);
    }
}
