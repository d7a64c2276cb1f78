/*
 * Signs in, opens the Pop genre from Discover and checks its album and artist counts and its "View
 * all" lists, each test driving one Phone against a server from TestApp and closing both after the
 * test. The artist test also counts "Followed" labels before and after one Follow tap.
 */
package com.symelix.melomusic.features.genre

import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** A genre from Discover, with its "View all" albums and artists; Pop has more than ten of each. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class GenreTest {
    /**
     * Built before the phone as a field initializer, so the server is running when the app starts.
     */
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun aGenreAndAllItsAlbums() {
        phone.start()
        phone.run(SIGN_IN + """
            scroll Pop
            tap Pop
            waitfor (17 Albums)
            expect (11 Artists)
            tap "View all"
            waitfor Pop Albums
            scroll "Bedroom Tapes"
        """)
    }

    @Test
    fun allArtistsOfAGenreAndFollowingOne() {
        phone.start()
        // "View all" #2 picks the second such label, which belongs to the artists row.
        phone.run(SIGN_IN + """
            scroll Pop
            tap Pop
            waitfor (11 Artists)
            tap "View all" #2
            waitfor Pop Artists
        """)
        // Two artists start as followed; the count must rise to exactly three after one Follow
        // tap, so one tap follows one artist and changes no other row.
        assertEquals(2, phone.texts().count { it == "Followed" })
        phone.run("""
            tap Follow
            wait 500
        """)
        assertEquals(3, phone.texts().count { it == "Followed" })
        phone.run("scroll \"Moe Set\"")
    }
}
