/*
 * Exercises the album detail screen against a stub server, reaching albums in three ways: signing
 * in and tapping through Discover, a deeplink bundle passed at start, or navigating the nav host
 * directly as the store list does. Results are read from outside the screen: the transport
 * notification's title for what plays, the favourite icon's drawable resource, the server's
 * favourite list, intents handed to other apps, the media controller's clipping and the nav back
 * stack. Each test instance gets its own server and phone, and both are released in @After.
 */
package com.symelix.melomusic.features.album

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.media3.session.MediaController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.MeloDeeplink
import com.symelix.melomusic.features.home.HomeActivity
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import com.symelix.melomusic.musicplayer.ServerCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.features.library.signIn as signInSteps

/** Album detail from the app's start: open, play, favourite, share, related albums, a store album, ringtunes. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AlbumDetailTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private var phone = Phone(app)

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * Defaults to the plain account; the already-bought test passes the premium one, since
     * ownership of a store album depends on who is signed in.
     */
    private fun signIn(email: String = "plain@melo.test") {
        phone.start()
        phone.run(signInSteps(email))
    }

    /** New Releases sit below the weekly top songs, whose titles repeat the albums' names. */
    private fun openFromDiscover(album: String) = phone.run("""
        waitfor New Releases
        swipe up
        swipe up
        tap "$album"
        waitfor "Related Albums"
    """)

    /** What a list that opens albums with their store details does (the store list). */
    private fun navigate(directions: NavDirections) {
        // Goes straight through the nav host's controller instead of tapping a list, then gives
        // the new destination a second to settle before the next step reads it.
        val host = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(directions)
        phone.run("wait 1000")
    }

    /**
     * Reads what is playing from the title of the last notification in the transport category. It
     * returns null when there is no such notification, so the equality assertions fail instead of
     * throwing.
     */
    private fun playing(): String? = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .lastOrNull { it.category == Notification.CATEGORY_TRANSPORT }?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /**
     * The resource id that the favourite ImageView's drawable was created from, read through
     * Robolectric's shadow; tests compare it with ic_favorite_new before favouriting and
     * ic_favorited after.
     */
    private fun favouriteIcon() = shadowOf(phone.activity!!.findViewById<ImageView>(R.id.iv_favorite)!!.drawable).createdFromResId

    /** The albums the server lists as the plain user's favourites. */
    private fun serverFavourites(): String =
        ServerCalls.call(server, "api/v2/user/album/favourite?page=1", ServerCalls.token(server, "plain@melo.test"))

    @Test
    fun anAlbumFromDiscoverPlaysAllAndQueuesTheNextSongs() {
        // Signing in on its own does not reach the album; openFromDiscover scrolls twice to New
        // Releases and waits for the Related Albums section.
        signIn()
        openFromDiscover("Endless Love")
        phone.run("""
            expect 2 songs
            tap btn_play
            wait 1500
        """)
        assertEquals("Endless Love", playing())
        // the songs after the album: the related albums' songs, from next-play-songs
        assertTrue((phone.activity as HomeActivity).playingQueue.allPlayingSongs.size > 2)
    }

    @Test
    fun aLinkToASongOfAnAlbumOpensTheAlbumAndPlaysThatSong() {
        signIn()
        phone.close()
        phone = Phone(app)
        // Sign-in ran on the first phone, and the second is started with no sign-in steps of its
        // own. Its deeplink extra is a serialized MeloDeeplink.AlbumSong for album 11 and song 35.
        phone.start(Bundle().apply { putSerializable("deeplink", MeloDeeplink.AlbumSong("11", "35")) })
        phone.run("""
            waitfor Rhythm of Rain
            wait 1500
            expect Umbrella
        """)
        // The notification must name the linked song, showing that the link started that song.
        assertEquals("Umbrella", playing())
    }

    @Test
    fun favouritingAnAlbumSavesItOnTheServer() {
        signIn()
        openFromDiscover("Endless Love")
        // Before the tap, the icon shows the not-favourited drawable.
        assertEquals(DesignR.drawable.ic_favorite_new, favouriteIcon())
        phone.run("tap iv_favorite")
        // Polls up to 20 times at 250 ms each, about five seconds at most. Once the favourited
        // icon shows, the remaining rounds do nothing; on a timeout the assertion below fails.
        repeat(20) { if (favouriteIcon() != DesignR.drawable.ic_favorited) phone.run("wait 250") } // the server's answer
        assertEquals(DesignR.drawable.ic_favorited, favouriteIcon())
        // The quotes make the match a whole JSON string value, so a longer title that contains the
        // name does not count.
        assertTrue(serverFavourites().contains("\"Endless Love\""))
    }

    @Test
    fun theFavouriteStaysOffWhenTheServerCannotBeReached() {
        signIn()
        openFromDiscover("Endless Love")
        // The server is stopped after the album has loaded, so the favourite request gets no
        // answer; the icon must then stay not-favourited.
        server.stop()
        phone.run("""
            tap iv_favorite
            wait 500
        """)
        assertEquals(DesignR.drawable.ic_favorite_new, favouriteIcon())
    }

    @Test
    fun sharingAnAlbumOffersItsLink() {
        signIn()
        openFromDiscover("Endless Love")
        phone.run("tap action_share")
        // The share action sends out a chooser, which is taken as the newest intent the app handed
        // to another app.
        val chooser = phone.otherApps.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The suppression covers the untyped getParcelableExtra, which is deprecated from API 33
        // in favour of the typed overload. This call reads the wrapped send intent that carries
        // the link.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link is the server's base URL followed by share/album/ and this album's id, 9.
        assertEquals(server.baseUrl() + "share/album/9", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun viewAllOpensTheRelatedAlbumsAndOneOfThemOpens() {
        signIn()
        openFromDiscover("Endless Love")
        phone.run("""
            swipe up
            tap "View all"
            waitfor City Lights
            tap City Lights
            waitfor Taxi Home
        """)
    }

    @Test
    fun aStoreAlbumNotBoughtShowsItsPriceAndBuyEntryAndPlaysPreviews() {
        signIn()
        // Album 12 is opened by navigation, the way the store list opens albums, rather than from
        // Discover.
        navigate(NavMainDirections.toAlbumDetail("12", null, true))
        phone.run("""
            expect 2,500 MMK
            expect Purchase album
            tap btn_play
            wait 1500
        """)
        assertEquals("Festival Lights", playing())
        // The helper's private mediaController field is read by reflection, because the clipping
        // of the current item is not visible in the notification.
        val controller = (phone.activity as HomeActivity).playerHelper.let { h ->
            h.javaClass.getDeclaredField("mediaController").apply { isAccessible = true }.get(h) as MediaController
        }
        // An album that has not been bought plays previews: the current item is clipped to end at
        // 30,000 ms, which is 30 seconds.
        assertEquals(30_000L, controller.currentMediaItem!!.clippingConfiguration.endPositionMs)
        // The host is kept from before the purchase taps so that its back stack can be read once
        // the payment screen shows.
        val host = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        phone.run("""
            tap btn_purchase_album
            tap Buy
            waitfor Melo Coins
        """)
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.paymentFragment, entry.destination.id)
        // The cast throws if the payload is any variant other than BuyAlbum, which fails the test,
        // and the album id passed on must be 12.
        @Suppress("DEPRECATION") val payload = entry.arguments!!.getParcelable<PaymentScreenPayload>("payload") as PaymentScreenPayload.BuyAlbum
        assertEquals("12", payload.albumId)
    }

    @Test
    fun aRingtuneOfAStoreAlbumIsOrderedBySmsToThePartner() {
        signIn()
        navigate(NavMainDirections.toAlbumDetail("12", null, true))
        phone.run("""
            tap btn_browse_ringtune
            wait 500
            tap iv_partner_logo
            waitfor "2. Water Festival"
            tap "Verse 1"
        """)
        // Tapping the ringtune hands an SMS intent to another app. The test checks its SENDTO
        // action, the smsto recipient and the ordering code in sms_body.
        val sms = phone.otherApps.last()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:8888", sms.dataString)
        assertEquals("RT1201", sms.getStringExtra("sms_body"))
    }

    @Test
    fun aStoreAlbumAlreadyBoughtIsNotSoldAgain() {
        signIn("premium@melo.test")
        // Album 4 with the premium account is a store album that this account already owns, so the
        // purchase button reports ownership instead of selling it.
        navigate(NavMainDirections.toAlbumDetail("4", null, true))
        phone.run("""
            tap btn_purchase_album
            expect You already owned this album.
        """)
    }

    @Test
    fun anAlbumWithoutRingtunesSaysSo() {
        signIn()
        // Album 3 has no ringtunes, so browsing them shows the empty message.
        navigate(NavMainDirections.toAlbumDetail("3", null, true))
        phone.run("""
            tap btn_browse_ringtune
            expect No ringtunes for this album
        """)
    }
}
