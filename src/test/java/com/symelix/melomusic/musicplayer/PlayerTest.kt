/*
 * Tests the full player, its queue, lyrics, preview limits and recent-song records against a
 * StubServer started for each test. openPlayer signs in through the login form, taps a top song,
 * waits for it to start and opens the full player from the mini player. Checks then read the
 * posted media notification, the app's preferences or the server. resumedEnd closes the app and
 * connects a fresh MediaController to PlaybackService, so the preview rule is checked again
 * through the service alone. A preview ends at 30_000 ms and a full play at C.TIME_END_OF_SOURCE.
 */
package com.symelix.melomusic.musicplayer

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.symelix.melomusic.core.pref.MeloPref
import com.symelix.melomusic.core.pref.RecentSongCacheUseCase
import com.symelix.melomusic.uamp.PlaybackService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** The full player, its queue and lyrics, from a top song of Discover. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PlayerTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val phone = Phone(app)

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /** Signs in, plays a top song (Rhythm of Rain: streaming, not free) and opens the full player. */
    private fun openPlayer(email: String, song: String = "Rhythm of Rain") {
        phone.start()
        phone.run("""
            tap Skip
            tap btn_login
            type et_email $email
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
            tap close
            tap "$song"
            wait 1000
            tap mini_player
        """)
    }

    /** The media notification: the song playing and the actions it offers. */
    private fun media(): Notification =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single { it.extras.containsKey(Notification.EXTRA_MEDIA_SESSION) }

    /**
     * The notification's title is the song now playing, so skips and queue picks are checked
     * through it.
     */
    private fun title() = media().extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    /**
     * The action's label is the opposite of the state: Play while paused, Pause while playing.
     * single() fails if both or neither label is offered.
     */
    private fun playOrPause() = media().actions.map { it.title.toString() }.single { it == "Play" || it == "Pause" }

    @Test
    fun theFullPlayerPausesPlaysSkipsAndSeeks() {
        openPlayer("premium@melo.test")
        // The premium user sees the full 0:40 length before the controls are used.
        phone.run("waitfor 0:40")
        phone.run("tap iv_play")
        assertEquals("Play", playOrPause())
        phone.run("tap iv_play")
        assertEquals("Pause", playOrPause())
        // Forward moves to Golden Hour, and backward returns to Rhythm of Rain.
        phone.run("tap btn_forward")
        assertEquals("Golden Hour", title())
        phone.run("tap btn_backward")
        assertEquals("Rhythm of Rain", title())
        phone.run("""
            wait 500
            tap timeBar
            waitfor 0:20
        """)
        // ServerCalls.opened reports which screen a tap on the artist label opens, compared here
        // by the fragment's class name.
        assertEquals(ARTIST_DETAIL, ServerCalls.opened(phone, "tv_song_artists"))
    }

    @Test
    fun aSongPickedInTheQueuePlays() {
        openPlayer("premium@melo.test")
        phone.run("""
            tap btn_playlist
            expect Now playing
            tap Endless Love
        """)
        assertEquals("Endless Love", title())
    }

    @Test
    fun lyricsFollowPlaybackAndALineSeeksToIt() {
        openPlayer("premium@melo.test")
        // The time bar tap moves playback into the 0:2x range, where the first lyric line shows.
        // Tapping Intro seeks back to a time starting with 0:0.
        phone.run("""
            waitfor 0:40
            tap timeBar
            tap btn_lyrics
            waitfor First line of Rhythm of Rain
            waitfor 0:2
            tap Intro
            waitfor 0:0
        """)
    }

    @Test
    fun lyricsAskOthersToSubscribe() {
        openPlayer("plain@melo.test")
        phone.run("""
            tap btn_lyrics
            expect Unlock song lyric and other premium features with our premium plan!
        """)
    }

    @Test
    fun aPlayedSongIsKeptAsRecentHereAndOnTheServer() {
        openPlayer("premium@melo.test")
        // RecentSongCacheUseCase reads the song saved in MeloPref, and the server's recent list
        // starts with Rhythm of Rain's id 34.
        assertEquals("Rhythm of Rain", RecentSongCacheUseCase(MeloPref(app)).get()?.name)
        assertEquals("34", ServerCalls.songIds(server, "premium@melo.test", "api/v2/user/recent-song").first())
    }

    @Test
    fun aSongTheUserMayNotPlayInFullPlaysAsAPreview() {
        // A store song not bought, without a subscription; a subscriber gets the whole 0:40.
        openPlayer("plain@melo.test", "Festival Lights")
        // The plain user sees the 0:30 preview length instead of the full 0:40.
        phone.run("waitfor 0:30")
        assertEquals("Festival Lights", title())
    }

    /**
     * The system's play request (a media button, the notification) once the app is gone: the
     * service resumes the recent song; returns how far it plays.
     */
    private fun resumedEnd(): Long {
        // Closing the phone first leaves only the service to answer the play request.
        phone.close()
        val main = shadowOf(Looper.getMainLooper())
        // The session token names PlaybackService directly. The loop below idles the Robolectric
        // main looper in 10 ms steps until the future is done.
        val future = MediaController.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        try {
            while (!future.isDone) main.idleFor(Duration.ofMillis(10))
            val controller = future.get()
            controller.play()
            val end = System.currentTimeMillis() + 10_000
            // This polls for up to 10 seconds, idling the looper and sleeping so the service can
            // load the recent song. If time runs out the item stays null, and the next line fails.
            while (controller.currentMediaItem == null && System.currentTimeMillis() < end) { main.idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
            assertEquals("Rhythm of Rain", controller.currentMediaItem!!.mediaMetadata.title)
            return controller.currentMediaItem!!.clippingConfiguration.endPositionMs
        } finally {
            // Releasing the future releases the controller, and the final idle runs any work the
            // release posted to the main looper.
            MediaController.releaseFuture(future)
            main.idle()
        }
    }

    @Test
    fun resumedPlaybackKeepsThePreviewRule() {
        openPlayer("plain@melo.test")
        // The plain user's resumed song keeps the 30_000 ms preview end.
        assertEquals(30_000L, resumedEnd())
    }

    @Test
    fun resumedPlaybackPlaysInFullForASubscriber() {
        openPlayer("premium@melo.test")
        // A subscriber's resumed song plays in full, to TIME_END_OF_SOURCE.
        assertEquals(C.TIME_END_OF_SOURCE, resumedEnd())
    }

    companion object {
        /**
         * This is the class name compared with what ServerCalls.opened returns for the artist
         * label tap.
         */
        const val ARTIST_DETAIL = "com.symelix.melomusic.features.artist.detail.ArtistDetailFragment"
    }
}
