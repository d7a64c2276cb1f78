/*
 * Runs DownloadedContentLocalImpl against a real MeloDatabase under Robolectric. Saving two
 * playlists with the same id must leave one entry holding the second save, seen alike by
 * getPlaylist, the count and list flows, while the album count stays zero. Removing by id must
 * clear it.
 */
package com.symelix.melomusic.core.database

import org.robolectric.RuntimeEnvironment
import com.symelix.melomusic.core.database.mapper.DownloadedContentMapper
import com.symelix.melomusic.core.database.source.DownloadedContentLocalImpl
import com.symelix.melomusic.core.model.Playlist
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Downloaded playlists go through Room and come back as they were saved. */
@RunWith(RobolectricTestRunner::class)
class DownloadedContentLocalTest {

    /**
     * Each test gets a fresh database, because JUnit builds a new instance per test, and close()
     * runs after each one.
     */
    private val database = MeloDatabase.create(RuntimeEnvironment.getApplication())
    private val local = DownloadedContentLocalImpl(database.downloadedContentDao(), DownloadedContentMapper())

    @After
    fun close() = database.close()

    /**
     * Only the name varies, so every call shares id 5.
     */
    private fun playlist(name: String) =
        Playlist("5", name, "u5", "img", "", "", "", "active", 3, true, 10, "share", listOf())

    @Test
    fun aSavedPlaylistIsReadBackReplacedAndRemoved() = runBlocking {
        local.savePlaylist(playlist("Rainy days"))
        // Same id as the save above, so this replaces the entry rather than adding a second one.
        local.savePlaylist(playlist("Rainy nights"))

        assertEquals(playlist("Rainy nights"), local.getPlaylist("5"))
        // first() reads the flow's current value and stops collecting.
        assertEquals(1, local.getDownloadedPlaylistCount().first())
        assertEquals(listOf(playlist("Rainy nights")), local.getDownloadedPlaylists().first())
        assertEquals(0, local.getDownloadedAlbumCount().first())

        local.removePlaylist("5")
        assertNull(local.getPlaylist("5"))
        assertEquals(0, local.getDownloadedPlaylistCount().first())
    }
}
