package com.symelix.melomusic.features.library

import android.app.Notification
import android.app.NotificationManager
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A seeded user's own session on the stub server, for what other screens (not in this part) would
 * have done before a test looks at its own: an album favourited or bought, a playlist made.
 */
class StubAccount(private val baseUrl: String, email: String) {
    private val http = OkHttpClient()
    private val token = JsonParser.parseString(
        send(
            Request.Builder().url(baseUrl + "api/v2/login")
                .post(FormBody.Builder().add("email", email).add("password", "secret123").build())
        )
    ).asJsonObject["token"].asString

    fun post(path: String): JsonElement = call("POST", path)

    fun delete(path: String): JsonElement = call("DELETE", path)

    private fun call(method: String, path: String): JsonElement = JsonParser.parseString(
        send(
            Request.Builder().url(baseUrl + path).header("Authorization", "Bearer $token")
                .method(method, if (method == "POST") ByteArray(0).toRequestBody() else null)
        )
    )

    private fun send(request: Request.Builder) = http.newCall(request.build()).execute().use { it.body!!.string() }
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
