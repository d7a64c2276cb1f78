package com.symelix.melomusic.features.discover

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
import com.symelix.melomusic.features.TestApp.strings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** A home section's "View all": every item, page by page, and the empty state. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SectionDetailTest {
    private val server = TestApp.server {
        it.getAsJsonArray("sections").add(JsonObject().apply {
            addProperty("id", "8"); addProperty("title", "Quiet Corner"); addProperty("type", "album")
            addProperty("is_ordering", false); add("items", strings())
        })
    }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun viewAllPagesThroughTheSectionAndStopsAtItsLastPage() {
        phone.start()
        phone.run(SIGN_IN + """
            tap "View all" #2
            waitfor Festival Lights
            expect New Releases
            scroll "Rhythm of Rain"
            scroll
            scroll
        """)
        // New Releases holds 12 albums: a page of 10, then the last page of 2 and no third request.
        val list = TestApp.resumed().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(12, list!!.adapter!!.itemCount)
    }

    @Test
    fun aSectionWithNoItemsShowsItsEmptyState() {
        phone.start()
        phone.run(SIGN_IN)
        // Discover offers "View all" only for sections of more than six items, so this opens the
        // screen the way that action does.
        TestApp.navController().navigate(DiscoverFragmentDirections.toSectionDetail("8", "Quiet Corner", SectionType.ALBUM))
        phone.run("""
            waitfor Nothing here yet
            expect Quiet Corner
        """)
    }
}
