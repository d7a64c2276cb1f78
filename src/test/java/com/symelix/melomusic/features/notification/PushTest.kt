/*
 * Sends push messages to the app and checks the system notification, Discover's dot, and where a
 * tap leads. Sign-in stops before closing the ad, since the server here has none. posted() finds
 * the newest notification whose title or text contains a string. There are three cases: an album
 * push that opens its detail, unknown and text types, and a push whose notification the server no
 * longer has.
 */
package com.symelix.melomusic.features.notification

import android.app.Notification
import android.app.NotificationManager
import com.google.gson.JsonArray
import com.symelix.melomusic.features.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** A push message as FCM hands it to the app: a system notification, the dot, and the tap's deep link. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PushTest {
    // No start-up ad: the tap starts the app anew, and the ad would come back over the detail
    private val server = TestApp.server { it.add("ads", JsonArray()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())
    /**
     * substringBefore keeps everything before "tap close", or the whole script if that step is
     * missing.
     */
    private val signIn = TestApp.SIGN_IN.substringBefore("tap close")

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * Returns the newest match, or null if none matches; a missing title or text becomes the
     * string "null" and is matched as that.
     */
    private fun posted(text: String): Notification? =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
            .lastOrNull { n -> listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { text in n.extras.getCharSequence(it).toString() } }

    @Test
    fun aPushShowsANotificationWhoseTapOpensItsDetail() {
        phone.start()
        phone.run(signIn + """
            push id=8 type=album title="New single: Endless Love" body="Khin Sandar with Aung Lin."
        """)
        // The push body becomes the notification's text.
        assertEquals("Khin Sandar with Aung Lin.", posted("Endless Love")!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(dotShown(phone))
        phone.run("""
            notification "Endless Love"
            waitfor "Go to album"
            expect "New single: Endless Love"
            tap "Go to album"
            waitfor "Endless Love (Acoustic)"
        """)
    }

    @Test
    fun aTextPushOpensNothingAndOneOfAnUnknownTypeShowsNothing() {
        phone.start()
        phone.run(signIn + """
            push id=99 type=promo title="Half price today"
        """)
        // An unknown type posts nothing and leaves the dot off.
        assertNull(posted("Half price today"))
        assertFalse(dotShown(phone))
        phone.run("""push id=12 type=text title="App update available" body="Version 1.0.0 brings bug fixes."""")
        val text = posted("App update available")!!
        assertEquals("", text.extras.getCharSequence(Notification.EXTRA_TITLE).toString()) // the title stands as the body
        // A text push has no content intent, so tapping it opens nothing, though it still sets the
        // dot.
        assertNull(text.contentIntent)
        assertTrue(dotShown(phone))
    }

    @Test
    fun aPushWhoseNotificationIsNoLongerOnTheServerSaysSo() {
        phone.start()
        // The server has no notification 404, so opening its detail shows "Not Found".
        phone.run(signIn + """
            push id=404 type=album title="Gone single" body="Removed since."
            notification "Gone single"
            waitfor "Not Found"
        """)
    }
}
