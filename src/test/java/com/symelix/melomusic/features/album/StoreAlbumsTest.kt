/*
 * Signs in, opens the Store tab and checks its search and sort through the texts on screen. A name
 * search narrows the list, clearing the box brings the full list back, the sort button reorders
 * it, and a query with no match shows the empty state. All steps run in one test, so each step
 * starts from the state the previous one left.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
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

/** The store's albums: search by name or artist, newest or oldest first. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StoreAlbumsTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun searchAndSortTheStore() {
        phone.start()
        phone.run(SIGN_IN + """
            tap Store
            waitfor Festival Lights
            type et_search neon
            wait 1000
            expect Neon Nights
        """)
        // The neon search must also drop the albums that do not match, not only show the one that
        // does.
        assertFalse("City Lights" in phone.texts())
        // Typing an empty string clears the search, so the whole store is listed again before
        // sorting.
        phone.run("""
            type et_search ""
            waitfor City Lights
            tap btn_sorting
            wait 1000
        """)
        // Oldest first: the 2022 album comes before the newest one.
        val texts = phone.texts()
        // The texts come in screen order, so a lower index means the album is shown higher up the
        // list.
        assertTrue(texts.indexOf("Iron Heart") < texts.indexOf("Festival Lights"))
        // A query that matches no album must show the empty state.
        phone.run("""
            type et_search zzz
            waitfor Nothing here yet
        """)
    }
}
