/*
 * Opens a collection notification from Discover's bell and follows its call to action to the
 * collection's albums. The server comes from TestApp and the sign-in steps from TestApp.SIGN_IN;
 * both the server and the phone are closed after the test.
 */
package com.symelix.melomusic.features.notification

import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** A notification's detail from the list, and its call to action. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NotificationDetailTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun aCollectionNotificationLeadsToItsAlbums() {
        phone.start()
        // BELL is a screen position, since the bell has no label to tap by text.
        phone.run(SIGN_IN + """
            tap $BELL
            scroll "Fresh Picks collection"
            tap "Fresh Picks collection"
            waitfor "Go to collection"
            expect "Handpicked albums."
            tap "Go to collection"
            waitfor "City Lights"
            expect "Neon Nights"
        """)
    }
}
