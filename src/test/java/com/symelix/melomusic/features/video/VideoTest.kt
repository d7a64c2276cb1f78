/*
 * Covers the video hub reached from Discover's Live videos entry: the live list, a live stream's
 * player, the Video tab and video playlists. openHub signs in as the plain user through the login
 * form and opens the hub. resumed() returns the single resumed activity, through which tests reach
 * the player view and the intent that opened the full-screen video activity. Video ids are read
 * from that intent's youtube_id extra rather than from anything on screen.
 */
package com.symelix.melomusic.features.video

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.symelix.melomusic.R
import com.symelix.melomusic.features.video.live.LiveVideoListFragment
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

/** The video hub opened from Discover: live shows, videos and video playlists. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class VideoTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    private fun openHub() {
        phone.start()
        phone.run("""
            tap Skip
            tap btn_login
            type et_email plain@melo.test
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
            tap close
            tap Live videos
        """)
    }

    /**
     * single() fails when no activity or more than one is resumed.
     */
    private fun resumed(): Activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()

    /** The YouTube id the full-screen player was opened with. */
    private fun youtubeId(): String {
        // The assertion first confirms the full-screen video activity is the one in front, then
        // the extra is read. A missing extra becomes an empty string, so a later assertEquals
        // reports a mismatch.
        val activity = resumed()
        assertTrue(activity is YoutubeFullScreenActivity)
        return activity.intent.getStringExtra("youtube_id").orEmpty()
    }

    @Test
    fun theHubListsTheLiveShows() {
        openHub()
        phone.run("""
            expect Melo Live: Friday Night
            expect Acoustic Sunday
            expect LIVE
        """)
    }

    @Test
    fun aLiveShowPlaysItsStreamAndAnUpcomingOneShowsItsDetail() {
        openHub()
        // The 1500 ms wait lets the stream start before the player is checked.
        phone.run("""
            tap Melo Live: Friday Night
            waitfor Aung Lin live on stage.
            wait 1500
        """)
        // The player belongs to the PlayerView in the resumed activity; each !! fails if the view
        // or its player is absent.
        val player = resumed().findViewById<PlayerView>(R.id.player_view)!!.player!!
        assertTrue(player.isPlaying)
        // The stream's URI must end with the server's live-1.wav path.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/audio/live-1.wav"))
        phone.run("""
            back
            tap Acoustic Sunday
            waitfor An acoustic set with May Thu.
        """)
        // The upcoming show's detail keeps the player view hidden.
        assertFalse(resumed().findViewById<PlayerView>(R.id.player_view)!!.isShown)
        // The hub keeps its pages itself: none piles up in the activity as it comes back
        assertTrue((resumed() as FragmentActivity).supportFragmentManager.fragments.none { it is LiveVideoListFragment })
    }

    @Test
    fun aVideoOfTheListOpensOnYoutube() {
        openHub()
        phone.run("""
            tap Video
            expect Endless Love (Live)
            scroll Iron Heart (Live)
            tap Iron Heart (Live)
        """)
        // mlvid000003 is the id the server gives Iron Heart (Live).
        assertEquals("mlvid000003", youtubeId())
    }

    @Test
    fun aVideoPlaylistOpensAndAVideoInItOpensOnYoutube() {
        openHub()
        phone.run("""
            tap Playlist
            waitfor Live Sessions
            tap Top Music Videos
            expect Golden Hour (Official MV)
            tap Love in Yangon (Official MV)
        """)
        // A video inside the Top Music Videos playlist opens the same full-screen activity with
        // its own id.
        assertEquals("mlvid000001", youtubeId())
    }
}
