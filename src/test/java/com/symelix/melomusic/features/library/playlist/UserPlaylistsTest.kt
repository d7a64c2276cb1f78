/*
 * Covers a user's own playlists: creating one (premium only), adding songs by search and from the
 * song menu, removing a song, playing and deleting. Some playlists are made through the app and
 * others straight on the StubServer with StubAccount, before the phone starts. Plays are checked
 * through nowPlaying, and what the lists show through the phone's texts.
 */
package com.symelix.melomusic.features.library.playlist

import com.symelix.melomusic.features.library.StubAccount
import com.symelix.melomusic.features.library.nowPlaying
import com.symelix.melomusic.features.library.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** The user's own playlists: create (premium only), add songs, remove one, play, delete. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class UserPlaylistsTest {
    /**
     * Set before the Phone is built so the app calls this server.
     */
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun aSubscriberCreatesAPlaylistAddsSongsBySearchPlaysItAndFindsItInTheLibrary() {
        phone.start()
        phone.run(signIn("premium@melo.test") + """
            tap Library
            tap Playlists
            tap fab_create
            tap btn_create
            expect Create playlist
            type et_name Road Mix
            tap btn_create
            waitfor Your playlist has been created!
            tap View
            waitfor Road Mix
            tap btn_add_song
            type et_search rain
            waitfor Rhythm of Rain
            tap iv_add
            waitfor Rhythm of Rain
            back
            waitfor First Rain
        """)
        // The search showed both songs, but only First Rain was added, so after going back Rhythm
        // of Rain must not show.
        assertFalse("only the added song", phone.texts().contains("Rhythm of Rain"))
        phone.run("""
            tap btn_play
            wait 1500
            back
            waitfor Road Mix
        """)
        // Play starts the playlist's only song.
        assertEquals("First Rain", nowPlaying())
    }

    @Test
    fun creatingAPlaylistWithoutASubscriptionOffersTheSubscriptionInstead() {
        phone.start()
        phone.run(signIn("plain@melo.test") + """
            tap Library
            tap Playlists
            tap fab_create
            expect Unlock creating your own playlists and other premium features with our premium plan!
            tap Cancel
            expect Melo Playlists
        """)
        // The creation dialog never opened for the plain user.
        assertFalse(phone.texts().contains("Create playlist"))
    }

    @Test
    fun theSongMenuAddsASongToAPickedPlaylistOnce() {
        // Made on the server before launch, so Evening is already in the picker the first time.
        StubAccount(server, "premium@melo.test").post("api/v2/my-play-list/create?name=Evening&description=&public=0")
        phone.start()
        phone.run(signIn("premium@melo.test") + """
            tap Library
            tap Songs
            tap Favorite songs
            waitfor City Lights
            tap btn_menu
            tap Add to playlist
            waitfor Evening
            tap Evening
            waitfor Added to playlist successfully!
            tap Okay
            waitfor City Lights
            tap btn_menu
            tap Add to playlist
            waitfor Evening
            tap Evening
            waitfor This song is already in the playlist.
            back
            back
            tap Playlists
            waitfor Evening
            tap Evening
            waitfor City Lights
        """)
    }

    @Test
    fun aSongRemovedInTheSongMenuLeavesTheListAndTheQueueAndAPlaylistCanBeDeleted() {
        val account = StubAccount(server, "premium@melo.test")
        // Creates Trio with song 1 and reads the new id from the response's playlist object; songs
        // 2 and 3 are then added under that id.
        val id = account.post("api/v2/my-play-list/create/song?name=Trio&description=&public=0&song_id=1")
            .asJsonObject["playlist"].asJsonObject["id"].asString
        account.post("api/v2/my-play-list/add/song?song_id=2&playlist_id=$id")
        account.post("api/v2/my-play-list/add/song?song_id=3&playlist_id=$id")
        phone.start()
        phone.run(signIn("premium@melo.test") + """
            tap Library
            tap Playlists
            waitfor Trio
            tap Trio
            waitfor Love Letter
            tap btn_menu #2
            tap Remove from playlist
            wait 1000
        """)
        // The second row was removed, and its song is gone from the list at once.
        assertFalse(phone.texts().contains("Love Letter"))
        phone.run("""
            tap btn_play
            wait 1500
        """)
        assertEquals("Love in Yangon", nowPlaying())
        phone.run("""
            tap mini_player
            tap btn_forward
            wait 1000
        """)
        // Forward skips from the first song straight to First Rain, so the removed song is also
        // out of the play queue.
        assertEquals("the next song is the next one listed", "First Rain", nowPlaying())
        phone.run("""
            back
            tap "More options"
            tap Delete playlist
            waitfor Melo Playlists
        """)
        // After deleting, the app returns to the playlists list and Trio is gone from it.
        assertFalse(phone.texts().contains("Trio"))
    }
}
