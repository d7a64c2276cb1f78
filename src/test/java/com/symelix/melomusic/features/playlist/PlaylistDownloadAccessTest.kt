/*
 * Unit-tests SongHelper.checkPlaylistAccess without a device. A fake UserAccountHelper supplies
 * only the subscription answer, song() builds songs with chosen flags, and decide() turns
 * whichever callback the gate calls into a string. In these cases a subscriber may download a mix
 * with streaming songs, warned only when a store song is not bought. A non-subscriber may download
 * free and bought songs but is sent to subscribe as soon as a streaming song is present.
 */
package com.symelix.melomusic.features.playlist

import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.SubMenu
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.util.SongHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/** The gate in front of a playlist's download: who may download, who is asked to subscribe. */
class PlaylistDownloadAccessTest {

    /**
     * Only isSubscribed varies. profileData throws if read, so any test that reaches it fails
     * loudly instead of using a made-up profile.
     */
    private fun account(subscribed: Boolean) = object : UserAccountHelper {
        override fun liveUser(): Flow<UserDomain> = emptyFlow()
        override val profileData: UserDomain get() = error("not read")
        override fun isLogIn() = true
        override fun logOut() = Unit
        override fun update(user: UserDomain) = Unit
        override fun isSubscribed() = subscribed
    }

    /**
     * This is a positional constructor call. SubMenu takes free, store and streaming in that
     * order, unlike this function's parameters, and purchased is the fourteenth argument.
     */
    private fun song(free: Boolean = false, streaming: Boolean = false, store: Boolean = false, purchased: Boolean = false) =
        Song(
            "1", "Song", "Song", "", "", listOf(), SubMenu(free, store, streaming), "", 0, "1", "", "",
            false, purchased, null, null, false, MeloDownloadState.NOT_DOWNLOADED, null, null, null
        )

    /** What the gate decides: "download" (with the warning flag) or "subscribe". */
    private fun decide(subscribed: Boolean, vararg songs: Song): String {
        // The callbacks must run before checkPlaylistAccess returns for outcome to be read. If
        // neither runs, "nothing" remains and every assertion fails.
        var outcome = "nothing"
        SongHelper(account(subscribed)).checkPlaylistAccess(
            songs.toList(),
            { warn -> outcome = if (warn) "download, some to buy" else "download" },
            { outcome = "subscribe" }
        )
        return outcome
    }

    @Test
    fun aSubscriberDownloadsStreamingSongsAndIsWarnedOfStoreSongsNotBought() {
        assertEquals("download", decide(true, song(streaming = true), song(free = true)))
        // A streaming song plus an unbought store song downloads with the warning. Once that store
        // song is bought, the next case downloads without it.
        assertEquals("download, some to buy", decide(true, song(streaming = true), song(store = true)))
        assertEquals("download", decide(true, song(streaming = true), song(store = true, purchased = true)))
    }

    @Test
    fun withoutASubscriptionOnlyFreeOrBoughtSongsDownload() {
        assertEquals("download", decide(false, song(free = true), song(store = true, purchased = true)))
        // One streaming song among free ones is enough to send a non-subscriber to subscribe.
        assertEquals("subscribe", decide(false, song(free = true), song(streaming = true)))
    }
}
