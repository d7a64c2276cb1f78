package com.symelix.melomusic.features.notification

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.symelix.melomusic.R
import com.symelix.melomusic.features.discover.DiscoverFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import stubdevice.Phone

/** The bell on Discover's header, which has no label: its place on a w411dp screen. */
const val BELL = "@379,12"

/** What the tests read behind the screen: the server's view of a seeded user, and the unread dot. */
class ServerUser(private val baseUrl: String, email: String = "premium@melo.test") {
    private val http = OkHttpClient()
    private val token = JsonParser.parseString(send(
        Request.Builder().url(baseUrl + "api/v2/login").post(FormBody.Builder().add("email", email).add("password", "secret123").build())
    )).asJsonObject["token"].asString

    fun get(path: String): JsonObject = JsonParser.parseString(send(Request.Builder().url(baseUrl + path).header("Authorization", "Bearer $token"))).asJsonObject

    fun post(path: String): JsonObject = JsonParser.parseString(send(
        Request.Builder().url(baseUrl + path).header("Authorization", "Bearer $token").post(FormBody.Builder().build())
    )).asJsonObject

    /** The user's subscription to one notification setting type (payment, live, event, general_update). */
    fun subscribed(type: String): Boolean = get("api/v2/me")["noti_sub_list"].asJsonArray
        .map { it.asJsonObject }.single { it["type"].asString == type }["subscribe"].asBoolean

    private fun send(request: Request.Builder) = http.newCall(request.build()).execute().use { it.body!!.string() }
}

/** Discover's unread dot, as its screen reads it. */
fun dotShown(phone: Phone): Boolean {
    val host = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single().notificationWatcher.hasNewNotification().value
}

/** Waits (up to 10 s, on the phone's clock) until [done]. */
fun Phone.until(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "still not: $what" }
        run("wait 100")
    }
}
