package com.symelix.melomusic.musicplayer

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import stubdevice.Phone
import stubserver.StubServer

/** What the tests ask the stub server (as a second client of the user) and the app's navigation. */
object ServerCalls {

    fun call(server: StubServer, path: String, token: String? = null, method: String = "GET", form: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Accept", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    fun token(server: StubServer, email: String): String =
        JsonParser.parseString(call(server, "api/v2/login", method = "POST", form = "email=$email&password=secret123"))
            .asJsonObject["token"].asString

    /** The ids of the first page of a song list of the user. */
    fun songIds(server: StubServer, email: String, path: String): List<String> =
        JsonParser.parseString(call(server, path, token(server, email))).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject["id"].asString }

    /**
     * The screen a tap opens: the class of the destination reached, or, while that screen is not
     * in the app yet, the class it failed to make.
     */
    fun opened(phone: Phone, target: String): String = try {
        phone.run("tap \"$target\"")
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .single() as FragmentActivity
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        (host.navController.currentDestination as FragmentNavigator.Destination).className
    } catch (e: AssertionError) {
        generateSequence<Throwable>(e) { it.cause }
            .firstNotNullOf { Regex("instantiate fragment ([\\w.]+)").find(it.message.orEmpty())?.groupValues?.get(1) }
    }
}
