/*
 * Tests downloading from the album screen: cached songs with progress and completion
 * notifications, offline playback, removal, the premium gate, and a playlist saved straight to the
 * local store. Helpers sign in, download one album, reach the NavHostFragment and its current
 * PlaybackFragment, and open the downloads page through a fallback fragment factory. Most tests
 * download first and then check the notifications, the screen's state or the Library lists.
 */
package com.symelix.melomusic.features.library.download

import android.app.Notification
import android.app.NotificationManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.symelix.melomusic.R
import com.symelix.melomusic.core.data.DownloadedContentRepositoryImpl
import com.symelix.melomusic.core.database.MeloDatabase
import com.symelix.melomusic.core.database.mapper.DownloadedContentMapper
import com.symelix.melomusic.core.database.source.DownloadedContentLocalImpl
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.features.home.HomeActivity
import com.symelix.melomusic.features.library.signIn as signInSteps
import com.symelix.melomusic.uamp.PlaybackFragment
import com.symelix.melomusic.uamp.offline.DOWNLOAD_NOTIFICATION_CHANNEL_ID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** Downloads from the app's start: an album into the cache, the downloads lists, offline play, removal, the gate. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DownloadsTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val phone = Phone(app)

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * Uses the shared sign-in steps, then waits for New Releases and swipes up twice; the callers'
     * next taps start from that scrolled home screen.
     */
    private fun signIn(email: String) {
        phone.start()
        phone.run(signInSteps(email) + """
            waitfor New Releases
            swipe up
            swipe up
        """)
    }

    /**
     * The setup shared by three tests. The 2000 ms wait lets the download end before anything is
     * checked.
     */
    private fun downloadEndlessLove() {
        signIn("premium@melo.test")
        phone.run("""
            tap Endless Love
            waitfor Related Albums
            tap iv_download
            tap Download
            wait 2000
        """)
    }

    /**
     * Evaluated on each read, so it always uses the current activity; the casts throw if that
     * activity or fragment has another type.
     */
    private val host get() = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Only valid while a PlaybackFragment is the primary fragment, that is, while the album screen
     * is showing.
     */
    private val screen get() = host.childFragmentManager.primaryNavigationFragment as PlaybackFragment

    /** The Library tab; its Download page stands alone while the tabbed library (another issue) is missing. */
    private fun openDownloads() {
        // The factory is read when fragments are created, so it must be set before tapping
        // Library. Any class it cannot create falls back to LibraryDownloadFragment.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                runCatching { super.instantiate(loader, name) }.getOrElse { LibraryDownloadFragment() }
        }
        phone.run("""
            tap Library
            waitfor Downloaded albums
        """)
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun anAlbumDownloadsFromTheServerIntoTheCacheShowingProgress() {
        downloadEndlessLove()
        // Progress notifications are the ones on the download channel that carry a progress
        // maximum.
        val progress = notifications().filter { it.channelId == DOWNLOAD_NOTIFICATION_CHANNEL_ID && it.extras.containsKey(Notification.EXTRA_PROGRESS_MAX) }
        assertTrue(progress.isNotEmpty())
        // Exactly two completion notices are expected, and the count fails on a third as well as
        // on a missing one.
        assertEquals(2, notifications().count { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Download completed" })
        // An activated download icon marks the album as held in full locally.
        assertTrue(screen.isFullDownloaded())
        assertTrue(phone.activity!!.findViewById<android.view.View>(R.id.iv_download)!!.isActivated)
    }

    @Test
    fun theDownloadedAlbumIsListedAndPlaysWithTheServerStopped() {
        downloadEndlessLove()
        // With the server stopped, the list and the playback below can only come from local
        // storage.
        server.stop()
        openDownloads()
        phone.run("""
            expect 1 album
            expect 0 playlists
            tap ll_albums
            tap Endless Love
            waitfor Endless Love (Acoustic)
            tap btn_play
            wait 1500
        """)
        val player = (phone.activity as HomeActivity).playerHelper
        // The player's current item must be id "30", playing and with no error, although the
        // server is down.
        assertEquals("30", player.nowPlaying.value?.id)
        assertTrue(player.isPlaying.value)
        assertNull(player.error.value)
    }

    @Test
    fun removingADownloadTakesItOffTheList() {
        downloadEndlessLove()
        phone.run("""
            tap iv_download
            expect Do you want to remove all downloaded songs?
            tap Delete
            wait 1000
        """)
        // After deleting, the screen no longer counts the album as downloaded and the downloads
        // list drops it.
        assertFalse(screen.isFullDownloaded())
        openDownloads()
        phone.run("""
            expect 0 albums
            tap ll_albums
            wait 500
        """)
        assertFalse(phone.texts().contains("Endless Love"))
    }

    @Test
    fun aUserWithoutAccessGetsTheGateAndNothingDownloads() {
        // A plain user, so the download tap opens the subscription prompt instead.
        signIn("plain@melo.test")
        phone.run("""
            tap Endless Love
            waitfor Related Albums
            swipe up
            tap Golden Hour
            waitfor Paper Boats
            tap iv_download
            expect Song download feature is only for premium users. Would you like to subscribe?
            tap Cancel
            wait 1000
        """)
        // Declining the prompt must leave no notification at all on the download channel.
        assertTrue(notifications().none { it.channelId == DOWNLOAD_NOTIFICATION_CHANNEL_ID })
        openDownloads()
        phone.run("expect 0 albums")
    }

    /** What the playlist screen (another issue) does on Download: the same player-list download and the same store. */
    @Test
    fun aPlaylistsSongsDownloadAndThePlaylistIsListed() {
        signIn("premium@melo.test")
        phone.run("""
            tap Endless Love
            waitfor Related Albums
        """)
        // Takes the songs the album screen has loaded; !! fails if the list is not loaded yet.
        val songs = screen.songs.value!!
        // A playlist with id "1" and title "Love Songs" that holds the album's songs.
        val playlist = Playlist("1", "Love Songs", "", "", "", "2024-02-01", "", "", 0, false, 0, "", songs)
        val db = MeloDatabase.create(app)
        // savePlaylist suspends, so runBlocking waits for the row to be written before the
        // database is closed and the download starts.
        runBlocking { DownloadedContentRepositoryImpl(DownloadedContentLocalImpl(db.downloadedContentDao(), DownloadedContentMapper())).savePlaylist(playlist) }
        db.close()
        screen.processSongs(playlist.songs)
        // processSongs hands the screen the playlist's songs before downloadAll, so the download
        // uses the same list the playlist record holds.
        screen.downloadAll()
        phone.run("wait 2000")
        assertTrue(screen.isFullDownloaded())
        openDownloads()
        phone.run("""
            expect 1 playlist
            tap ll_playlists
            waitfor Love Songs
        """)
    }
}
