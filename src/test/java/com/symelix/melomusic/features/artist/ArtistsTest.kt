package com.symelix.melomusic.features.artist

import androidx.fragment.app.FragmentActivity
import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** Discover's "Artists": top and recommended, and following one. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ArtistsTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun aFollowedArtistStaysFollowedAfterAReload() {
        phone.start()
        phone.run(SIGN_IN + """
            tap Artists
            waitfor Neon Pagoda
        """)
        assertEquals(2, phone.texts().count { it == "Followed" })
        // The first "Follow" is Neon Pagoda's, the top artist the user does not follow yet.
        phone.run("""
            tap Follow
            back
            tap Artists
            waitfor Neon Pagoda
        """)
        assertEquals(3, phone.texts().count { it == "Followed" })
        // The pages of the Artists screen left before went with it: none piles up in the activity
        assertTrue((phone.activity as FragmentActivity).supportFragmentManager.fragments.none { it is ArtistFragment })
        phone.run("""
            tap Recommended
            waitfor May Thu
        """)
        assertFalse("Neon Pagoda" in phone.texts())
    }
}
