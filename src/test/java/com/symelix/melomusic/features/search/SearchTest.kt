/*
 * Exercises the search tab on a Robolectric phone against a StubServer started for each test.
 * search() signs in as the plain user through the login form and optionally types a word. opened()
 * taps a label and reports the resulting destination's resource name and arguments.
 * recentSearches() reads the server's list over HTTP. Tests combine UI scripts with these checks,
 * so opened screens are verified by destination id and argument values rather than by what they
 * draw.
 */
package com.symelix.melomusic.features.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.gson.JsonParser
import com.symelix.melomusic.musicplayer.ServerCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** The search tab: genres, pick for you, results of each type, recent searches. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SearchTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val phone = Phone(app)

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /** Signs in as the plain user and opens the search tab; with a word, searches it. */
    private fun search(word: String? = null) {
        phone.start()
        phone.run("""
            tap Skip
            tap btn_login
            type et_email plain@melo.test
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
            tap close
            tap nav_search
        """)
        // The one-second wait after typing gives results time to arrive before the first check.
        if (word != null) phone.run("""
            tap et_search
            type et_search $word
            wait 1000
        """)
    }

    /**
     * The destination a tap opens (its id name) and its arguments. Screens other parts of the app
     * bring are stood in by a plain fragment while their class is not in the app.
     */
    private fun opened(target: String): Pair<String, Bundle?> {
        // getActivitiesInStage(RESUMED).single() throws if no activity or more than one is
        // resumed.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        // standIn walks nested graphs recursively. Any fragment destination whose class cannot be
        // loaded gets Fragment's class name, so navigating there builds a plain Fragment instead
        // of failing.
        fun standIn(graph: NavGraph) {
            graph.forEach { d ->
                if (d is NavGraph) standIn(d)
                // runCatching turns the ClassNotFoundException from Class.forName into a failure
                // result.
                if (d is FragmentNavigator.Destination && runCatching { Class.forName(d.className) }.isFailure) d.setClassName(Fragment::class.java.name)
            }
        }
        // The graph is patched before the tap, so the navigation the tap triggers already uses the
        // patched destinations.
        standIn(nav.graph)
        phone.run("tap \"$target\"")
        // The top back-stack entry, read right after the tap, is the screen the tap opened, and
        // its arguments hold the navigation args by name.
        val entry = nav.currentBackStackEntry!!
        // getResourceEntryName turns the destination's int id into a name such as
        // albumDetailFragment.
        return app.resources.getResourceEntryName(entry.destination.id) to entry.arguments
    }

    /**
     * Signs in as the plain user and collects each entry's keyword field in server order; an empty
     * data array gives an empty list.
     */
    private fun recentSearches(): List<String> =
        JsonParser.parseString(ServerCalls.call(server, "api/v2/recent-search", ServerCalls.token(server, "plain@melo.test")))
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject["keyword"].asString }

    @Test
    fun thePickForYouAndAGenreOpenTheirScreens() {
        search()
        // The pick for you Street Poetry opens album 5 with song 16 as its song argument.
        opened("Street Poetry").let { (dest, args) ->
            assertEquals("albumDetailFragment", dest)
            assertEquals("5", args?.getString("albumId"))
            assertEquals("16", args?.getString("songId"))
        }
        phone.run("back")
        opened("Pop").let { (dest, args) ->
            assertEquals("genreDetailFragment", dest)
            assertEquals("1", args?.getString("genreId"))
        }
    }

    @Test
    fun aWordShowsEachTypeOfResultAndAWordWithNoMatchTheEmptyState() {
        // "on" matches songs, artists, playlists and albums, while zzq matches nothing and shows
        // the empty state.
        search("on")
        phone.run("""
            expect Love in Yangon
            scroll Follow
            expect Neon Pagoda
            scroll Road Trip
            expect Moonlight Sonatas
            tap cancel
            tap et_search
            type et_search zzq
            waitfor Nothing here yet
        """)
    }

    @Test
    fun aTypePagePagesThrough() {
        search("on")
        // #1 picks one of the several View all labels by index. Scrolling to Water Festival shows
        // the type page loads more results as it scrolls.
        phone.run("""
            tap "View all" #1
            wait 500
            expect Pagoda Pulse
            scroll Water Festival
        """)
    }

    @Test
    fun resultsOfEachTypeOpenAndAnArtistIsFollowed() {
        search("on")
        phone.run("""
            scroll Follow
            tap Follow
            waitfor Followed
        """)
        // The followed artist's id, 4, is the only one the server lists for the plain user.
        assertEquals(listOf("4"), ServerCalls.songIds(server, "plain@melo.test", "api/v2/me/followed-artists"))
        phone.run("tap Artists")
        opened("Neon Pagoda").let { (dest, args) ->
            assertEquals("artistDetailFragment", dest)
            assertEquals("8", args?.getString("artistId"))
        }
        phone.run("""
            back
            tap Playlists
        """)
        opened("Road Trip").let { (dest, args) ->
            assertEquals("playlistDetailFragment", dest)
            assertEquals("4", args?.getString("playlistId"))
        }
        phone.run("""
            back
            tap Albums
        """)
        opened("Moonlight Sonatas").let { (dest, args) ->
            assertEquals("albumDetailFragment", dest)
            assertEquals("6", args?.getString("albumId"))
            // Albums results open without the store flag and Store results with it; both land on
            // albumDetailFragment.
            assertEquals(false, args?.getBoolean("show_store"))
        }
        phone.run("""
            back
            tap Store
        """)
        opened("Festival Lights").let { (dest, args) ->
            assertEquals("albumDetailFragment", dest)
            assertEquals("12", args?.getString("albumId"))
            assertEquals(true, args?.getBoolean("show_store"))
        }
        phone.run("""
            back
            tap Songs
            tap Pagoda Pulse
            wait 1000
        """)
        // Tapping Pagoda Pulse plays it, and the server's recent songs then start with its id 28.
        assertEquals("28", ServerCalls.songIds(server, "plain@melo.test", "api/v2/user/recent-song").first())
    }

    @Test
    fun anOpenedResultIsARecentSearchUntilCleared() {
        search("on")
        phone.run("tap Albums")
        // Opening a result records the search, which is why Moonlight Sonatas later appears under
        // Recent searches.
        opened("Moonlight Sonatas")
        phone.run("""
            back
            tap cancel
            tap et_search
            waitfor Recent searches
            tap Moonlight Sonatas
            waitfor Playlists
            tap cancel
            tap et_search
            tap clearRecent
            wait 500
        """)
        // After clearRecent the server holds no recent searches, and the heading is gone from the
        // screen.
        assertEquals(listOf<String>(), recentSearches())
        assertFalse("Recent searches" in phone.texts())
    }
}
