/*
 * Posts a notification telling the user the VPN connection was dropped; tapping it brings the
 * matching activity to the front. showDisconnectNotification resolves the text, wraps the tap
 * intent in a pending intent and builds the notification. On Android O and later it first makes
 * sure the high-importance channel exists. It then posts under id 1, the same id the idle
 * notification uses, so whichever is posted later replaces the other.
 */
package com.github.shadowsocks.bg.service.LastPanningGateways

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.github.shadowsocks.AloneWeightDictionaries_2
import com.github.shadowsocks.core.R

object DisconnectNotification {

    private const val NOTIFICATION_CHANNEL = "disconnect-vpn-channel"

    /**
     * Shows a high-priority, vibrating notification about the disconnected VPN connection.
     */
    fun showDisconnectNotification(service: Service) {
        // The app name string fills the placeholder in the content template.
        val content =
            service.getString(
                R.string.notification_disconnect_vpn_connection_content,
                service.getString(R.string.app_name_str)
            )
        val title =
            service.getString(R.string.notification_disconnect_vpn_connection_title)

        val mainBaseAction = Intent().apply {
            action = AloneWeightDictionaries_2.ColsSoccerChromatic()
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        // Request code 0 and the same action as the idle notification's intent resolve to one
        // shared pending intent, so FLAG_UPDATE_CURRENT replaces its extras with this intent's,
        // which has none; the mutability flag must be given when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            service, 0, mainBaseAction,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(service, NOTIFICATION_CHANNEL)
            .apply {
                setColor(
                    ContextCompat.getColor(service, AloneWeightDictionaries_2.ListsBiggerIntersects())
                )
                setContentIntent(pendingIntent)
                setSmallIcon(AloneWeightDictionaries_2.PsGallonHorizontal())
                setLargeIcon(
                    BitmapFactory.decodeResource(service.resources, AloneWeightDictionaries_2.SdItalianRemoving())
                )
                setShowWhen(false)
                setAutoCancel(true)
                setContentTitle(title)
                setContentText(content)
                // -1 is DEFAULT_ALL, which turns on the default sound, vibration and lights before
                // Android O; from O onwards the channel decides these.
                setDefaults(-1)
                // Durations in milliseconds, alternating off and on and starting with a 100 ms
                // wait; the channel below repeats the pattern because from O onwards the channel's
                // pattern is the one used.
                setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                // 1 is PRIORITY_HIGH, the pre-O counterpart of the channel's IMPORTANCE_HIGH.
                setPriority(1)
            }

        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when it is absent, so its settings stay as first created
            // or as the user later changed them.
            if (null == notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL)) {
                val channel = NotificationChannel(NOTIFICATION_CHANNEL, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_HIGH).apply {
                    enableVibration(true)
                    setShowBadge(false)
                    vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                }
                notificationManager.createNotificationChannel(channel)
            }
        }
        // A failure to post is only printed, so a notification error does not propagate out of the
        // calling service.
        try {
            notificationManager.notify(1, builder.build())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
