package com.symelix.melomusic.features.library

import android.app.Notification
import android.app.NotificationManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.symelix.melomusic.musicplayer.ServerCalls
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * A seeded user's own session on the stub server, for what other screens (not in this part) would
 * have done before a test looks at its own: an album favourited or bought, a playlist made.
 */
class StubAccount(private val server: StubServer, email: String) {
    private val token = ServerCalls.token(server, email)

    fun get(path: String): JsonObject = JsonParser.parseString(ServerCalls.call(server, path, token)).asJsonObject

    fun post(path: String): JsonElement = JsonParser.parseString(ServerCalls.call(server, path, token, "POST", ""))
}

/** The lines that sign a seeded user in from a first run and close the welcome ad. */
fun signIn(email: String) = """
    tap Skip
    tap btn_login
    type et_email $email
    type et_password secret123
    tap btn_login
    waitfor Weekly Top 10
    tap close
"""

/** The title of the media notification: the song playing now. */
fun nowPlaying(): String = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    .allNotifications.single { it.extras.containsKey(Notification.EXTRA_MEDIA_SESSION) }
    .extras.getCharSequence(Notification.EXTRA_TITLE).toString()
