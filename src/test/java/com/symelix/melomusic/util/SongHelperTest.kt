package com.symelix.melomusic.util

import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.SubMenu
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.pref.UserAccountHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/** Who may play a song in full; everyone else gets its preview. */
class SongHelperTest {

    private class Account(val loggedIn: Boolean, val subscribed: Boolean) : UserAccountHelper {
        override fun liveUser(): Flow<UserDomain> = emptyFlow()
        override val profileData: UserDomain get() = error("not used")
        override fun isLogIn() = loggedIn
        override fun logOut() {}
        override fun update(user: UserDomain) {}
        override fun isSubscribed() = subscribed
    }

    private fun song(free: Boolean = false, store: Boolean = false, streaming: Boolean = false, purchased: Boolean = false) =
        Song("1", "Song", "Song", "", "", listOf(), SubMenu(free, store, streaming), "", 0, "1", "", "", false,
            purchased, null, null, false, MeloDownloadState.NOT_DOWNLOADED, null, null, null)

    private fun full(account: Account, song: Song) = SongHelper(account).hasAccessToFullFile(song)

    @Test
    fun freePurchasedAndSubscribedStreamingSongsPlayInFull() {
        val plain = Account(loggedIn = true, subscribed = false)
        val premium = Account(loggedIn = true, subscribed = true)
        assertEquals(true, full(plain, song(free = true)))
        assertEquals(true, full(plain, song(store = true, purchased = true)))
        assertEquals(true, full(premium, song(streaming = true)))
    }

    @Test
    fun otherwiseOnlyThePreviewPlays() {
        val plain = Account(loggedIn = true, subscribed = false)
        val premium = Account(loggedIn = true, subscribed = true)
        assertEquals(false, full(plain, song(streaming = true)))
        assertEquals(false, full(premium, song(store = true)))
        assertEquals(false, full(Account(loggedIn = false, subscribed = true), song(streaming = true, purchased = true)))
        assertEquals(true, full(Account(loggedIn = false, subscribed = false), song(free = true)))
    }
}
