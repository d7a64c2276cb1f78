/*
 * Drives the app from a fresh launch: the walkthrough, email sign-in with a wrong and then a right
 * password, and playing a song from Discover. Each test starts a StubServer on its own port and
 * points the app at it through a system property before the Phone is built. restart() swaps in a
 * new Phone on the same application to check what survives a relaunch. The player test reads the
 * posted notifications directly.
 */
package com.symelix.melomusic.features.home

import android.app.Notification
import android.app.NotificationManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** The app from its launcher: first run, sign-in with email, and the home screen it leads to. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStartTest {
    /**
     * Field initializers run in order, so the property is set before the Phone is built and before
     * the app reads its base URL; start(0) leaves the port for the server to choose.
     */
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private var phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * The old Phone is closed before the new one starts, so only one instance of the app is live
     * and saved state is all that carries over.
     */
    private fun restart() {
        phone.close()
        phone = Phone(RuntimeEnvironment.getApplication()).apply { start() }
    }

    @Test
    fun aFirstRunShowsTheWalkthroughOnceThenTheSignInChoices() {
        phone.start()
        phone.run("""
            waitfor Melo To Your Heart
            tap Skip
            expect Log in with your phone operator
        """)
        // After the relaunch the sign-in choices show at once, so Skip was remembered and the
        // walkthrough does not come back.
        restart()
        phone.run("expect Log in with your phone operator")
    }

    @Test
    fun emailLoginChecksTheFormAndTheServerThenStaysSignedIn() {
        phone.start()
        phone.run("""
            tap Skip
            tap btn_login
            tap btn_login
            expect Enter your email
            type et_email premium@melo.test
            type et_password wrong-pass
            tap btn_login
            waitfor These credentials do not match our records.
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
        """)
        // The relaunch lands on Discover without any sign-in steps, so the session was stored.
        restart()
        phone.run("waitfor Weekly Top 10")
    }

    @Test
    fun aTopSongFromDiscoverPlaysInTheMiniPlayer() {
        phone.start()
        phone.run("""
            tap Skip
            tap btn_login
            type et_email plain@melo.test
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
            tap close
            tap Rhythm of Rain
            wait 3000
        """)
        // single() fails if no notification, or more than one, has this title, so exactly one
        // player notification must exist.
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        val player = posted.single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Rhythm of Rain" }
        // A Pause action on it means the song is playing rather than only loaded.
        assertTrue(player.actions.any { it.title == "Pause" })
    }
}
