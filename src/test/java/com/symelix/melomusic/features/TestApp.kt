package com.symelix.melomusic.features

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.symelix.melomusic.R
import com.symelix.melomusic.features.library.signIn
import java.io.File
import stubserver.StubServer

/** Steps the feature tests share: a server (on the seeded catalogue or a larger copy), sign-in, the screen shown. */
object TestApp {
    /** From the first run to Discover as the subscribed user, the start-up ad closed. */
    val SIGN_IN = signIn("premium@melo.test")

    /** A stub server on the seeded catalogue, or on a copy changed by [edit]; the app is pointed at it. */
    fun server(edit: ((JsonObject) -> Unit)? = null): StubServer {
        if (edit != null) {
            val seed = JsonParser.parseString(File("stubs/server/catalogue.json").readText()).asJsonObject
            edit(seed)
            val file = File.createTempFile("catalogue", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
            System.setProperty("stub.catalogue", file.path)
        }
        try {
            return StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
        } finally {
            System.clearProperty("stub.catalogue")
        }
    }

    fun strings(vararg s: String) = JsonArray().apply { s.forEach(::add) }

    fun resumed(): Activity =
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()

    fun navController(): NavController =
        ((resumed() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
}
