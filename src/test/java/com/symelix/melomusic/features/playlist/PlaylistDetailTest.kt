/*
 * Runs public playlist flows on a Robolectric phone against a StubServer started for each test
 * instance, whose URL reaches the app through melo.base_url. Each test signs in with the shared
 * signIn script and scrolls Discover to a playlist by title. It then checks playback, following or
 * the download gate. Following and unfollowing show up as the like count moving by one, and as the
 * playlist entering and leaving the Melo Playlists list.
 */
package com.symelix.melomusic.features.playlist

import com.symelix.melomusic.features.library.nowPlaying
import com.symelix.melomusic.features.library.signIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** Public playlists: opened from Discover, played, followed, found under the followed playlists. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PlaylistDetailTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun aPublicPlaylistPlaysFollowsAndOffersItsDownload() {
        phone.start()
        // signIn returns a script, so the playlist steps are appended and run in one call. The
        // favorite tap follows the playlist, moving its likes from 180 to 181.
        phone.run(signIn("premium@melo.test") + """
            scroll Chill Evening
            tap Chill Evening
            waitfor Created by Melo
            expect 180 likes
            tap btn_play
            wait 1500
            tap iv_favorite
            waitfor 181 likes
            tap iv_download
            expect Download "Chill Evening"
            expect every song in the playlist.
            tap Later
        """)
        // After btn_play, nowPlaying must report Slow Morning.
        assertEquals("Slow Morning", nowPlaying())
    }

    @Test
    fun aFollowedPlaylistIsListedUntilItIsUnfollowed() {
        phone.start()
        // Following moves Workout Energy from 210 to 211 likes and lists it beside Love Songs;
        // unfollowing moves it back to 210.
        phone.run(signIn("premium@melo.test") + """
            scroll Workout Energy
            tap Workout Energy
            waitfor 210 likes
            tap iv_favorite
            waitfor 211 likes
            back
            tap Library
            tap Playlists
            tap Melo Playlists
            waitfor Workout Energy
            expect Love Songs
            tap Workout Energy
            waitfor 211 likes
            tap iv_favorite
            waitfor 210 likes
            back
            back
            tap Melo Playlists
            waitfor Love Songs
        """)
        // A waitfor cannot prove that a title is absent, so the screen's texts are checked after
        // the list reloads.
        assertFalse(phone.texts().contains("Workout Energy"))
    }

    @Test
    fun downloadingAPlaylistWithStreamingSongsAsksAPlainUserToSubscribe() {
        phone.start()
        // The plain account gets the premium prompt instead of the download question, and Cancel
        // leaves the playlist open.
        phone.run(signIn("plain@melo.test") + """
            scroll Chill Evening
            tap Chill Evening
            waitfor Created by Melo
            tap iv_download
            expect Song download feature is only for premium users
            tap Cancel
            expect Chill Evening
        """)
    }
}
