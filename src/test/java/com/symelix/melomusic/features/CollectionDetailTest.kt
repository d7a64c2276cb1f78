/*
 * Signs in as the subscribed user with the shared steps, scrolls Discover to a featured
 * collection, opens it and checks that its albums are listed. Each test instance starts its own
 * stub server through TestApp, and @After closes the phone before stopping that server.
 */
package com.symelix.melomusic.features

import com.symelix.melomusic.features.TestApp.SIGN_IN
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** A collection from Discover's "Featured Collections": its albums. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CollectionDetailTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun aCollectionShowsItsAlbums() {
        phone.start()
        // The script is added to the end of the shared sign-in steps, so it begins on Discover
        // with the start-up ad already closed.
        phone.run(SIGN_IN + """
            scroll "Love Collection"
            tap "Love Collection"
            waitfor Country Roads Home
            expect Love Stories
            expect Endless Love
        """)
    }
}
