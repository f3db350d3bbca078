/*
 * Builds the low-importance notification shown while the VPN service is idle, with its text picked
 * at random from nine strings. showIdleNotification resolves the text and wraps an
 * activity-opening intent that carries the chosen index. It then builds the notification on the
 * "service-vpn" channel. On API 26 and later it first creates that channel through the private
 * createChannel extension and promotes the service to the foreground with id 1. Earlier versions
 * just post the notification with id 1 and ignore the channel id.
 */
package com.github.shadowsocks.bg.service.LastPanningGateways

import android.app.Notification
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

object IdleNotification {

    /**
     * This is an extension so it can be called on the service. It returns early below API 26,
     * where channels do not exist, and creating an existing channel again with the same id does
     * not reset settings the user changed.
     */
    private fun Context.createChannel() {
        if (Build.VERSION.SDK_INT < 26) return

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
            val channel =
                NotificationChannel("service-vpn", "service-vpn", NotificationManager.IMPORTANCE_LOW)
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(false)
            createNotificationChannel(channel)
        }
    }

    /**
     * Shows the idle notification with a randomly picked text.
     * On Android O and later the service is also moved to the foreground.
     */
    fun showIdleNotification(service: Service) {

        val msgArray = arrayOf(
            R.string.notification_idle_text_1,
            R.string.notification_idle_text_2,
            R.string.notification_idle_text_3,
            R.string.notification_idle_text_4,
            R.string.notification_idle_text_5,
            R.string.notification_idle_text_6,
            R.string.notification_idle_text_7,
            R.string.notification_idle_text_8,
            R.string.notification_idle_text_9
        )

        // Picks an index from 0 to 8 inclusive; for example, 4 selects notification_idle_text_5,
        // and the same index is put in the tap intent's extras.
        val index = (0..msgArray.size - 1).random()
        val content = service.getString(msgArray[index])
        val title = service.getString(R.string.notification_idle_title, service.getString(R.string.app_name_str))

        val openIntent = Intent().apply {
            action = AloneWeightDictionaries_2.ColsSoccerChromatic()
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra(AloneWeightDictionaries_2.AloneWeightDictionaries(), 3011)
            putExtra("extra_key_notify_content_txt_index", index)
        }
        // This pending intent shares request code 0 and the action with the disconnect
        // notification's, so with FLAG_UPDATE_CURRENT the extras from the most recent call are the
        // ones delivered.
        val openPendingIntent = PendingIntent.getActivity(
            service, 0, openIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(service, "service-vpn").apply {
            setColor(
                ContextCompat.getColor(service, AloneWeightDictionaries_2.ListsBiggerIntersects())
            )
            setContentIntent(openPendingIntent)
            setSmallIcon(AloneWeightDictionaries_2.PsGallonHorizontal())
            setLargeIcon(
                BitmapFactory.decodeResource(service.resources, AloneWeightDictionaries_2.SdItalianRemoving())
            )
            setShowWhen(false)
            setAutoCancel(true)
            setContentTitle(title)
            setContentText(content)
        }

        if (Build.VERSION.SDK_INT >= 26) {
            service.createChannel()
            try {
                // startForeground shows the notification and keeps the service in the foreground;
                // anything the platform throws here is printed and swallowed.
                service.startForeground(1, builder.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            // Before API 26 the service is not moved to the foreground; the notification is only
            // posted.
            try {
                (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(1, builder.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
