/*
 * Covers the notifications list reached from Discover's bell: the unread dot, marking as read,
 * liking, sharing, refreshing and paging. A StubAccount for the same user checks the server's side
 * while the phone drives the app. liked() reads the adapter's current list to check the on-screen
 * state.
 */
package com.symelix.melomusic.features.notification

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.NotificationsAdapter
import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.TestApp.SIGN_IN
import com.symelix.melomusic.features.library.StubAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone

/** The notifications list from Discover's bell: the server's notifications, read, like, share, pages, refresh. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NotificationsTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun theBellClearsTheDotAndOpeningOneMarksItRead() {
        val user = StubAccount(server, "premium@melo.test")
        phone.start()
        phone.run(SIGN_IN + """
            push id=11 type=playlist title="Workout Energy updated" body="New tracks added."
        """)
        // A pushed notification turns Discover's dot on.
        assertTrue(dotShown(phone))
        phone.run("""
            tap $BELL
            waitfor "App update available"
            tap "Workout Energy updated"
            waitfor "Go to playlist"
        """)
        // Opening the detail marks notification 11 read on the server; polled because the call
        // does not finish at once.
        phone.until("notification 11 read") { user.get("api/v2/notification/11")["is_read"].asBoolean }
        phone.run("""
            back
            back
            waitfor Weekly Top 10
        """)
        // The dot is off after coming back, since the bell and the read both cleared it.
        assertFalse(dotShown(phone))
    }

    @Test
    fun oneIsLikedAndSharedTheNextPageLoadsAndAPullRefreshes() {
        val user = StubAccount(server, "premium@melo.test")
        phone.start()
        phone.run(SIGN_IN + """
            tap $BELL
            waitfor "Coming soon: Acoustic Sunday"
            tap Interested
        """)
        // Waits for both the server record and the row shown in the list to say liked.
        phone.until("notification 9 liked") { user.get("api/v2/notification/9")["isLiked"].asBoolean && liked("9") }
        phone.run("tap Share")
        // The last started intent wraps the share intent, which is taken out of its EXTRA_INTENT.
        @Suppress("DEPRECATION") val share = phone.otherApps.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the server's base URL followed by share/notification/9.
        assertEquals(server.baseUrl() + "share/notification/9", share.getStringExtra(Intent.EXTRA_TEXT))

        user.post("api/v2/like-notifications/7") // liked elsewhere; shown after a pull to refresh
        phone.run("swipe down")
        val pull = phone.activity!!.findViewById<SwipeRefreshLayout>(R.id.sr_refresh)!!
        // Waits for the refresh to end as well, so the next scroll does not run against a list
        // that is still reloading.
        phone.until("notification 7 shown liked") { liked("7") && !pull.isRefreshing }
        phone.run("scroll \"Welcome to Melo\"") // the second page's last
    }

    /**
     * single() fails if the list lacks the id or holds it twice.
     */
    private fun liked(id: String): Boolean {
        val list = phone.activity!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        return (list.adapter as NotificationsAdapter).currentList.single { it.id == id }.isInterested
    }
}
