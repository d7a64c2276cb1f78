package com.symelix.melomusic.features.genre

import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
import com.symelix.melomusic.features.TestApp.copies
import com.symelix.melomusic.features.TestApp.strings
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** A genre from Discover, with its "View all" albums and artists; Pop is given more than ten of each. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class GenreTest {
    private val server = TestApp.server {
        it.copies("albums", (1..9).map { n -> "p$n" }) { n ->
            addProperty("name", "Pop Extra $n"); addProperty("genre", "1"); add("feats", strings())
        }
        it.copies("artists", (1..8).map { n -> "p$n" }) { n ->
            addProperty("name", "Pop Singer $n"); addProperty("followers", n); add("genres", strings("1"))
        }
    }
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
            waitfor (14 Albums)
            expect (12 Artists)
            tap "View all"
            waitfor Pop Albums
            scroll "Pop Extra 9"
        """)
    }

    @Test
    fun allArtistsOfAGenreAndFollowingOne() {
        phone.start()
        phone.run(SIGN_IN + """
            scroll Pop
            tap Pop
            waitfor (12 Artists)
            tap "View all" #2
            waitfor Pop Artists
        """)
        assertEquals(2, phone.texts().count { it == "Followed" })
        phone.run("""
            tap Follow
            wait 500
        """)
        assertEquals(3, phone.texts().count { it == "Followed" })
        phone.run("scroll \"Pop Singer 8\"")
    }
}
