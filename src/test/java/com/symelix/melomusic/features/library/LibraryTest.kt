/*
 * Checks the Library tab's song and album lists for a premium and a plain seeded user, on a
 * StubServer started per test. Some state is set up through the app's own screens and some
 * straight through StubAccount before the phone starts. shownBefore checks order on screen, and
 * nowPlaying reads the media notification to tell which song plays.
 */
package com.symelix.melomusic.features.library

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** The Library tab: favourite, recent and purchased songs and albums, newest first as the server keeps them. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LibraryTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * Passes only when first is on screen and sits at a lower index than second. For texts [A, B],
     * indexOf(A)=0 lies in 0 until 1. If second is missing the range is 0 until -1, which is
     * empty, and a missing first gives -1, which is outside any range; both fail.
     */
    private fun shownBefore(first: String, second: String) {
        val texts = phone.texts()
        assertTrue("$first before $second in $texts", texts.indexOf(first) in 0 until texts.indexOf(second))
    }

    @Test
    fun aSongFavouritedInTheSongMenuListsFirstPlaysAndCanBeUnfavourited() {
        phone.start()
        phone.run(signIn("premium@melo.test") + """
            tap Rhythm of Rain
            wait 1000
            tap mini_player
            tap btn_menu
            tap btn_favorite
            wait 500
            back
            back
            tap Library
            tap Songs
            waitfor 4 songs
            tap Favorite songs
            waitfor City Lights
        """)
        // The song favourited a moment ago must come before the one the server already had.
        shownBefore("Rhythm of Rain", "City Lights")
        phone.run("""
            tap Golden Hour
            wait 1500
            tap btn_favorite
            tap Remove
            wait 500
        """)
        // Removing a favourite while another song plays must not stop or change that song.
        assertEquals("Golden Hour", nowPlaying())
        assertFalse(phone.texts().contains("Rhythm of Rain"))
    }

    @Test
    fun recentlyPlayedSongsListTheLastPlayedFirstAndPlayFromTheList() {
        phone.start()
        phone.run(signIn("premium@melo.test") + """
            tap Rhythm of Rain
            wait 2000
            tap Library
            tap Songs
            tap Recently played
            waitfor Golden Hour
        """)
        // The song just played must lead the recently played list ahead of the older entry.
        shownBefore("Rhythm of Rain", "Golden Hour")
        phone.run("""
            tap Iron Heart
            wait 1500
        """)
        assertEquals("Iron Heart", nowPlaying())
    }

    @Test
    fun favouriteAndPurchasedAlbumsListWhatTheUserKeptAndBought() {
        // Favourited and bought on the album screen (another part) before this visit.
        val account = StubAccount(server, "premium@melo.test")
        // Posted with the user's own token before the phone starts, so the app sees both on its
        // first load of the Library.
        account.post("api/v2/album/2/favourite")
        account.post("api/v2/album/3/purchase")
        phone.start()
        phone.run(signIn("premium@melo.test") + """
            tap Library
            tap Albums
            waitfor 2 albums
            tap Favorite albums
            waitfor Love Stories
        """)
        // Favourited albums show newest first, so the album favourited just now precedes the older
        // favourite.
        shownBefore("Golden Hour", "Love Stories")
        phone.run("""
            back
            tap Purchased albums
            waitfor Iron Heart
        """)
        // The album bought just now comes ahead of the one the user already owned.
        shownBefore("City Lights", "Iron Heart")
    }

    @Test
    fun aUserWhoKeptNothingSeesEmptyLists() {
        phone.start()
        phone.run(signIn("plain@melo.test") + """
            tap Library
            tap Songs
            waitfor Favorite songs
            expect 0 songs
            tap Favorite songs
            waitfor Nothing here yet
            back
            tap Recently played
            waitfor Nothing here yet
            back
            tap Albums
            tap Favorite albums
            waitfor Nothing here yet
        """)
    }
}
