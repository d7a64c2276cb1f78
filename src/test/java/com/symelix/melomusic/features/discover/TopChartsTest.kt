/*
 * Signs in, opens the weekly top chart from Discover's first View all, checks the chart title and
 * scrolls down its songs. It then plays one song and looks for a notification titled with that
 * song. A fresh stub server from TestApp backs each test instance and is stopped after the phone
 * is closed.
 */
package com.symelix.melomusic.features.discover

import android.app.Notification
import android.app.NotificationManager
import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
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

/** The weekly top chart in full, from Discover's "View all". */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class TopChartsTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun theChartListsAllTenSongsAndPlaysOne() {
        phone.start()
        // Scrolling to Iron Heart checks that the chart reaches that far. The three-second wait
        // after the tap gives playback time to post its notification before the check below.
        phone.run(SIGN_IN + """
            tap "View all"
            waitfor Rhythm of Rain
            expect Weekly Top 10
            scroll "Iron Heart"
            tap "Love Letter"
            wait 3000
        """)
        // Every posted notification is searched, so any notification titled with the song passes,
        // not only the newest one.
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Love Letter" })
    }
}
