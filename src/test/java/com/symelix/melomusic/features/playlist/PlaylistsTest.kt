/*
 * Checks that Discover's Playlists screen lists the curated playlists. The server comes from
 * TestApp.server() and the sign-in script from TestApp.SIGN_IN. The test appends its steps to that
 * script, waits for the first title, then expects the other three.
 */
package com.symelix.melomusic.features.playlist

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

/** Discover's "Playlists": every curated playlist. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PlaylistsTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun theCuratedPlaylistsAreListed() {
        phone.start()
        // waitfor Love Songs holds until the list has loaded, after which the remaining titles are
        // checked with expect.
        phone.run(SIGN_IN + """
            tap Playlists
            waitfor Love Songs
            expect Workout Energy
            expect Chill Evening
            expect Road Trip
        """)
    }
}
