package com.symelix.melomusic.features.artist.detail

import android.app.Notification
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import com.symelix.melomusic.R
import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.copies
import com.symelix.melomusic.features.TestApp.strings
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
 * An artist's page from Discover's artists list, and its "View all" lists. Aung Lin is given more
 * songs than a page and more than six albums, featuring albums, videos and playlists.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ArtistDetailTest {
    private val server = TestApp.server {
        it.copies("songs", (1..5).map { n -> "a$n" }) { n ->
            addProperty("name", "Aung Lin Extra $n"); addProperty("album", "2"); add("artists", strings("1")); addProperty("clicks", n)
        }
        it.copies("albums", (1..5).map { n -> "a$n" }) { n ->
            addProperty("name", "Aung Lin Album $n"); add("artists", strings("1")); add("feats", strings())
        }
        it.copies("albums", (1..6).map { n -> "f$n" }) { n ->
            addProperty("name", "With Aung Lin $n"); add("artists", strings("2")); add("feats", strings("1"))
        }
        it.copies("videos", (1..5).map { n -> "a$n" }) { n -> addProperty("name", "Aung Lin Clip $n"); addProperty("song", "a1") }
        it.copies("playlists", (1..6).map { n -> "a$n" }) { n -> addProperty("name", "Aung Lin Mix $n"); add("songs", strings("a1")) }
    }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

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
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Golden Hour" })
    }

    @Test
    fun allSongsPageThrough() {
        openAungLin()
        phone.run("""
            expect 15 Songs
            tap "View all"
            waitfor Monsoon Heart
            scroll "Aung Lin Extra 5"
        """)
        assertEquals(15, TestApp.resumed().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun albumsAndFeaturingAlbums() {
        openAungLin()
        phone.run("""
            scroll "8 Albums"
            tap "View all"
            waitfor Popular Albums
            scroll "Aung Lin Album 5"
            back
            scroll "8 Albums"
            tap "View all" #2
            waitfor Featuring Albums
            scroll "With Aung Lin 6"
        """)
    }

    @Test
    fun playlists() {
        openAungLin()
        phone.run("""
            scroll "8 Playlists"
            scroll
            tap "View all" #2
            waitfor Love Songs
            scroll "Aung Lin Mix 6"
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
            scroll "Aung Lin Clip 5"
            tap "Aung Lin Clip 5"
        """)
        assertTrue(TestApp.resumed() is YoutubeFullScreenActivity)
    }
}
