/*
 * Opens an artist page from Discover's Artists list after an email sign-in and checks its
 * sections. These are following with the follower count, playing a popular song, and the View all
 * lists of songs, albums, featuring albums, playlists and videos. Every test starts with the
 * shared opening helper on a fresh phone. Results are read from on-screen texts, posted
 * notifications, the list adapter and the resumed activity.
 */
package com.symelix.melomusic.features.artist.detail

import android.app.Notification
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import com.symelix.melomusic.R
import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.video.YoutubeFullScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/**
 * An artist's page from Discover's artists list, and its "View all" lists. Aung Lin has more songs
 * than a page and more than six albums, featuring albums, videos and playlists.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ArtistDetailTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * Types the plain account into the login form, closes the start-up ad and opens the artist
     * from the Artists tab; it returns once the Popular Songs section shows.
     */
    private fun openAungLin() {
        phone.start()
        phone.run("""
            tap Skip
            tap btn_login
            type et_email plain@melo.test
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
            tap close
            tap Artists
            waitfor Neon Pagoda
            tap "Aung Lin"
            waitfor Popular Songs
        """)
    }

    @Test
    fun followAndUnfollowChangeTheButtonAndTheFollowerCount() {
        openAungLin()
        // Following adds one to the count and unfollowing takes it away again, 1,200 to 1,201 and
        // back to 1,200, and the button text changes each time.
        phone.run("""
            expect 1,200 Followers
            tap btn_follow
            waitfor 1,201 Followers
            expect Followed
            tap btn_follow
            waitfor 1,200 Followers
            expect Follow
        """)
    }

    @Test
    fun aPopularSongPlays() {
        openAungLin()
        phone.run("""
            tap "Golden Hour"
            wait 3000
        """)
        // Every posted notification is searched, not only the latest, for one titled with the
        // tapped song.
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Golden Hour" })
    }

    @Test
    fun allSongsPageThrough() {
        openAungLin()
        // The page announces 15 songs, more than one page holds; scrolling to the last song makes
        // the list load past its first page.
        phone.run("""
            expect 15 Songs
            tap "View all"
            waitfor Monsoon Heart
            scroll "Letter Home"
        """)
        // The list in the resumed activity must end up holding all 15 announced songs.
        assertEquals(15, TestApp.resumed().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun albumsAndFeaturingAlbums() {
        openAungLin()
        // After scrolling to the albums count, the first View all opens the artist's albums. Back
        // returns to the artist page, where the View all marked #2 opens the featuring albums.
        phone.run("""
            scroll "8 Albums"
            tap "View all"
            waitfor Popular Albums
            scroll "Letters Home"
            back
            scroll "8 Albums"
            tap "View all" #2
            waitfor Featuring Albums
            scroll "Rooftop Radio"
        """)
    }

    @Test
    fun playlists() {
        openAungLin()
        // After the same two scrolls, the second View all opens the playlists, while the first
        // one, in the video test below, opens the videos.
        phone.run("""
            scroll "8 Playlists"
            scroll
            tap "View all" #2
            waitfor Love Songs
            scroll "Weekend Mix"
        """)
    }

    @Test
    fun videosOpenFullScreen() {
        openAungLin()
        phone.run("""
            scroll "8 Playlists"
            scroll
            tap "View all"
            waitfor Videos
            scroll "Letter Home (Official MV)"
            tap "Letter Home (Official MV)"
        """)
        // Tapping a video must leave the artist page; the full-screen YouTube activity becomes the
        // resumed one.
        assertTrue(TestApp.resumed() is YoutubeFullScreenActivity)
    }
}
