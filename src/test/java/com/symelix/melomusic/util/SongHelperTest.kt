/*
 * Checks SongHelper's access rules against a fake account whose login and subscription are fixed
 * per case: hasAccessToFullFile decides full play or preview for one song, checkAlbumAccess picks
 * one of three callbacks for an album, and checkPlaylistAccess picks one of two for a list of
 * songs. The album and song fixtures vary only the submenu, price and purchased flag, so each
 * assertion turns on those values and the two account flags.
 */
package com.symelix.melomusic.util

import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumType
import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Price
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.SubMenu
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.pref.UserAccountHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/** Who may play a song in full (everyone else gets its preview); the download gate and its popups. */
class SongHelperTest {
    /**
     * Fake account where only isLogIn and isSubscribed answer per case; reading profileData
     * throws, so any rule that reaches for the profile fails the test.
     */
    private class Account(val loggedIn: Boolean, val subscribed: Boolean) : UserAccountHelper {
        override fun liveUser(): Flow<UserDomain> = emptyFlow()
        override val profileData: UserDomain get() = error("not used")
        override fun isLogIn() = loggedIn
        override fun logOut() = Unit
        override fun update(user: UserDomain) = Unit
        override fun isSubscribed() = subscribed
    }

    private val streaming = SubMenu(isFree = false, isStore = false, isStreaming = true)
    private val store = SubMenu(isFree = false, isStore = true, isStreaming = false)

    /**
     * Only subMenu, price and purchased change between albums; every other constructor argument is
     * fixed filler in positional order.
     */
    private fun album(subMenu: SubMenu, price: Price, purchased: Boolean = false) = Album(
        "1", "A", price, "", "2024", "", 0, 0, "", subMenu, false, purchased, 0, "", "",
        emptyList(), emptyList(), emptyList(), emptyList(), false, 0, "", AlbumType.Album,
    )

    private fun song(subMenu: SubMenu, purchased: Boolean = false) = Song(
        "1", "S", "S", "", "", emptyList(), subMenu, "", 0, "1", "", "", false, purchased, null, null,
        false, MeloDownloadState.NOT_DOWNLOADED, null, null, null,
    )

    /**
     * A new SongHelper is built for each call, so no state can carry over from one case to the
     * next.
     */
    private fun full(account: Account, subMenu: SubMenu, purchased: Boolean = false) =
        SongHelper(account).hasAccessToFullFile(song(subMenu, purchased))

    @Test
    fun freePurchasedAndSubscribedStreamingSongsPlayInFull() {
        val plain = Account(loggedIn = true, subscribed = false)
        val premium = Account(loggedIn = true, subscribed = true)
        assertEquals(true, full(plain, SubMenu(isFree = true, isStore = false, isStreaming = false)))
        assertEquals(true, full(plain, store, purchased = true))
        assertEquals(true, full(premium, streaming))
    }

    @Test
    fun otherwiseOnlyThePreviewPlays() {
        val plain = Account(loggedIn = true, subscribed = false)
        val premium = Account(loggedIn = true, subscribed = true)
        assertEquals(false, full(plain, streaming))
        assertEquals(false, full(premium, store))
        // Logged out, being subscribed and having bought the song still give only the preview,
        // while the free song on the next line plays in full with no login.
        assertEquals(false, full(Account(loggedIn = false, subscribed = true), streaming, purchased = true))
        assertEquals(true, full(Account(loggedIn = false, subscribed = false), SubMenu(isFree = true, isStore = false, isStreaming = false)))
    }

    /** Which of checkAlbumAccess's three ways it takes, or "none". */
    private fun albumGate(helper: SongHelper, album: Album): String {
        // Stays "none" if no callback runs; if more than one ran, the last one would win.
        var way = "none"
        helper.checkAlbumAccess(album, { way = "download" }, { way = "subscribe" }, { way = "buy" })
        return way
    }

    @Test
    fun aStreamingAlbumDownloadsForSubscribersAndAsksOthersToSubscribe() {
        val album = album(streaming, Price.Unknown)
        assertEquals("download", albumGate(SongHelper(Account(loggedIn = true, subscribed = true)), album))
        assertEquals("subscribe", albumGate(SongHelper(Account(loggedIn = true, subscribed = false)), album))
    }

    @Test
    fun aStoreAlbumDownloadsOnceBoughtOrFreeAndIsOfferedForSaleOtherwise() {
        val plain = SongHelper(Account(loggedIn = true, subscribed = false))
        assertEquals("buy", albumGate(plain, album(store, Price.Store("2500"))))
        assertEquals("download", albumGate(plain, album(store, Price.Store("2500"), purchased = true)))
        // A store album priced Zero downloads without a purchase, just like a bought one.
        assertEquals("download", albumGate(plain, album(store, Price.Zero)))
    }

    @Test
    fun aPlaylistWithASongOnlySubscribersMayPlayAsksToSubscribe() {
        // Both calls share way, so the second assertion passes only if the subscriber's check
        // overwrites "subscribe" with "download"; one streaming song among free ones is enough to
        // send a non-subscriber to subscribe.
        var way = "none"
        val songs = listOf(song(SubMenu(isFree = true, isStore = false, isStreaming = false)), song(streaming))
        SongHelper(Account(loggedIn = true, subscribed = false)).checkPlaylistAccess(songs, { way = "download" }, { way = "subscribe" })
        assertEquals("subscribe", way)
        SongHelper(Account(loggedIn = true, subscribed = true)).checkPlaylistAccess(songs, { way = "download" }, { way = "subscribe" })
        assertEquals("download", way)
    }
}
