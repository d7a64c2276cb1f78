/*
 * Turns off one notification topic in the app's settings and checks on the server that only that
 * topic changed. A StubAccount for the same user reads the server's subscription list while the
 * phone drives the screen.
 */
package com.symelix.melomusic.features.notification

import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
import com.symelix.melomusic.features.library.StubAccount
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** Per-topic toggles, sent to the server. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NotificationSettingsTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun aToggledTopicChangesOnTheServer() {
        // Built before the phone starts; it holds its own token and only reads the server.
        val user = StubAccount(server, "premium@melo.test")
        phone.start()
        phone.run(SIGN_IN + """
            allow
            tap right-of "Hello,"
            tap Notifications
            waitfor "Live shows"
            expect "General updates"
            tap "Live shows"
        """)
        // The toggle is sent asynchronously, so the server is polled for up to 10 s, with the
        // phone waiting in 100 ms steps.
        phone.until("live unsubscribed on the server") { !user.subscribed("live") }
        // Another topic is still subscribed, so the tap changed only "live".
        assertTrue(user.subscribed("event"))
    }
}
