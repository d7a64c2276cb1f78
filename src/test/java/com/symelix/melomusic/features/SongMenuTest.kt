/*
 * Drives the app from first launch through an email sign-in, starts a song from Discover, opens
 * the full player's menu and favourites the song. It then checks the favourite on the stub server
 * and the screen that the menu's album entry opens. The server starts in a field initializer, so
 * each test instance gets its own. Its base URL goes into the melo.base_url property before the
 * Phone below is built.
 */
package com.symelix.melomusic.features

import com.symelix.melomusic.musicplayer.ServerCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** The song menu, opened from the full player. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SongMenuTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun theMenuFavouritesTheSongOnTheServerAndGoesToItsAlbum() {
        phone.start()
        // The one-second waits give the tapped song and the favourite request time to complete
        // before the next step or the server check.
        phone.run("""
            tap Skip
            tap btn_login
            type et_email premium@melo.test
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
            tap close
            tap Rhythm of Rain
            wait 1000
            tap mini_player
            tap btn_menu
            expect Add to playlist
            expect Go to artist
            expect Share
            tap btn_favorite
            wait 1000
        """)
        // The server keeps favourites by song id, and 34 is the song tapped above; CommentTest
        // reads that song's comments under the same id.
        assertTrue("34" in ServerCalls.songIds(server, "premium@melo.test", "api/v2/user/song/favourite"))
        // The menu's album entry must lead to the album detail fragment, compared by its fully
        // qualified class name.
        assertEquals("com.symelix.melomusic.features.album.AlbumDetailFragment", ServerCalls.opened(phone, "Go to album"))
    }
}
