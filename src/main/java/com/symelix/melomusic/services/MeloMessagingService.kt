/*
 * Handles push-token refreshes and incoming data messages. A new token is sent to the repository
 * only while the user is logged in. Each data message is turned into a local notification. The
 * message's data map supplies the id, image, HTML title and body, type and badge count. The type
 * decides whether a tap intent is built and which of three channels is used. Types outside the
 * channel mapping produce no notification, and the watcher is flagged only when a notification is
 * shown.
 */
package com.symelix.melomusic.services

import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import androidx.core.text.HtmlCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.symelix.melomusic.R
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.pref.NotificationWatcher
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.features.home.HomeActivity
import com.symelix.melomusic.util.NotificationChannelPayload
import com.symelix.melomusic.util.NotificationHelper
import com.symelix.melomusic.util.NotificationPayload
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeloMessagingService: Hilt_MeloMessagingService() {

    @Inject lateinit var meloRepository: MeloRepository
    @Inject lateinit var notificationHelper: NotificationHelper
    @Inject lateinit var notificationWatcher: NotificationWatcher
    @Inject lateinit var userAccountHelper: UserAccountHelper

    override fun onNewToken(token: String) {
        // The login check and upload run in a coroutine not tied to the service's lifecycle, so
        // they carry on after this callback returns.
        GlobalScope.launch {
            if (userAccountHelper.isLogIn()) {
                meloRepository.updateToken(token)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A missing id becomes an empty string, so the intent builder and request code below
        // always get a non-null value.
        val id = remoteMessage.data["id"] ?: ""
        val image = remoteMessage.data["image"]
        // Title and body are parsed as legacy-mode HTML into styled text, and a missing key parses
        // to empty text.
        val title = HtmlCompat.fromHtml(remoteMessage.data["title"] ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        val body = HtmlCompat.fromHtml(remoteMessage.data["body"] ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        val artist = remoteMessage.data["artist"]
        val type = remoteMessage.data["type"]
        val typeId = remoteMessage.data["type_id"]
        // An absent badge_no leaves the badge null.
        val badge = remoteMessage.data["badge_no"]?.toInt()

        // Stays null for text, payment and typeless messages, so their payloads are built with a
        // null intent.
        var pendingIntent: PendingIntent? = null
        if (needPendingIntent(type)) {
            // One request code per notification (was 0): with 0 it matched the player's open-app
            // intent and each earlier notification's, so the update kept their flags and a tap
            // reached the running activity without opening this notification.
            pendingIntent = TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(HomeActivity.getOpenNotificationIntent(this, id))
                    .getPendingIntent(id.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        // Maps the type to a channel: "event" goes to the upcoming channel, "album_list" goes to
        // the general channel, and an unknown type such as "promo" yields null.
        val channelPayload =
            when (type) {
                "live", "event" -> {
                    NotificationChannelPayload(
                        id = MeloNotificationChannel.ID_UPCOMING,
                        name = getString(R.string.channel_name_upcoming),
                        desc = getString(R.string.channel_desc_upcoming)
                    )
                }
                "payment" -> {
                    NotificationChannelPayload(
                        id = MeloNotificationChannel.ID_PAYMENT,
                        name = getString(R.string.channel_name_payment),
                        desc = getString(R.string.channel_desc_payment)
                    )
                }
                "playlist","album", "text", "album_list" -> {
                    NotificationChannelPayload(
                        id = MeloNotificationChannel.ID_GENERAL,
                        name = getString(R.string.channel_name_general),
                        desc = getString(R.string.channel_desc_general)
                    )
                }
                else -> {
                    null
                }
            }

        channelPayload?.let {
            var payload = NotificationPayload(badge, title, body, image, it, pendingIntent)
            // Text messages put the parsed title in the body slot and leave the title empty, which
            // drops the parsed body.
            if (type == "text") {
                payload = payload.copy(title = "", body = title)
            }
            notificationHelper.show(payload)
            // Called only after show, so messages with unmapped types never flag a new
            // notification.
            notificationWatcher.setNewNotification()
        }
    }

    /**
     * A null type returns false here and also maps to no channel above, so a typeless message
     * builds no intent and shows nothing.
     */
    private fun needPendingIntent(type: String?): Boolean {
        return when (type) {
            "text", "payment", null -> false
            else -> true
        }
    }
}
