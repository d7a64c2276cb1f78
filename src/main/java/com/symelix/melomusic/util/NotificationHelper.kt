/*
 * Posts notifications built from a NotificationPayload, with an optional image fetched through
 * Glide. show returns early if the user has notifications off. Otherwise it creates the payload's
 * channel and loads any image synchronously. It then uses a big-picture style, or big text if
 * there is no image. Each posted notification takes the next value of a shared counter as its id,
 * so later ones do not replace earlier ones.
 */
package com.symelix.melomusic.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.symelix.melomusic.design.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Starts at 0, so incrementAndGet hands out 1, 2, 3 and so on, unique even across concurrent
     * calls.
     */
    private val notificationId = AtomicInteger(0)

    fun show(payload: NotificationPayload) {
        if (!areNotificationEnabled()) {
            return
        }
        createNotificationChannel(payload.channelPayload)
        var future: FutureTarget<Bitmap>? = null
        var bitmap: Bitmap? = null
        var style: NotificationCompat.Style? = null

        if (!payload.image.isNullOrBlank()) {
            try {
                future =
                    Glide.with(context).asBitmap().load(payload.image).submit()
                // Blocks the calling thread until Glide returns the bitmap; a failed load throws
                // into the catch, leaving bitmap and style null.
                bitmap = future.get()
                style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                    .setBigContentTitle(payload.title)
                    .setSummaryText(payload.body)
            } catch (_: Exception) {
                // Image could not be loaded; fall back to the text style below
            }
        }

        // Reached when no image was given or it failed to load.
        if (style == null) {
            style = NotificationCompat.BigTextStyle().bigText(payload.body)
        }

        val notification = NotificationCompat.Builder(context, payload.channelPayload.id)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(payload.title)
            .setContentText(payload.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setChannelId(payload.channelPayload.id)
            .setLargeIcon(bitmap)
        payload.badgeNumber?.let { notification.setNumber(it) }
        notification
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setColor(ContextCompat.getColor(context, R.color.melo_red))
            .setContentIntent(payload.pendingIntent)
            .setAutoCancel(true)
            .setStyle(style)

        // The Glide target is cleared only after posting, once the bitmap has been handed to the
        // notification.
        notificationManager.notify(notificationId.incrementAndGet(), notification.build())
        if (!payload.image.isNullOrBlank()) {
            Glide.with(context).clear(future)
        }
    }

    private fun createNotificationChannel(payload: NotificationChannelPayload) {

        // Notification channels exist only from API 26; older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(payload.id, payload.name, importance)
            channel.description = payload.desc
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun areNotificationEnabled(): Boolean {
        // The system check exists from API 24; older versions are treated as enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager.areNotificationsEnabled()
        } else {
            true
        }
    }
}
