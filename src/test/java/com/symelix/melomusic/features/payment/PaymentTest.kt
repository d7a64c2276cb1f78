/*
 * Runs purchase flows end to end on a Robolectric phone against a StubServer, and checks
 * navigation state, the player's clip end or the text shown. Each test signs in and reaches a
 * payment screen, either by scripted taps or by driving the NavController directly. It then runs a
 * script of taps and checks. The server starts on a free port for each test instance, and its base
 * URL reaches the app through the melo.base_url system property. The helpers nav, navigate and
 * playableEnd read phone.activity, so they only work after start(). stop() closes the phone and
 * then the server.
 */
package com.symelix.melomusic.features.payment

import android.provider.Settings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.C
import androidx.media3.session.MediaController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.features.home.HomeActivity
import com.symelix.melomusic.features.library.signIn
import java.net.URL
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

/** Paying from the app's start: a store album and a subscription with coins, the wallet app, the carrier's web page. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PaymentTest {
    /**
     * Port 0 asks for any free port. The property is set while the field is initialized, which is
     * before any test method runs and so before phone.start().
     */
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val phone = Phone(app)

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * PROFILE is a const script fragment that other scripts splice in with $PROFILE; its lines run
     * as part of whichever script embeds them.
     */
    private companion object {
        /** The discover screen's avatar opens the profile, whose rows open coins, redeem, purchases and the plan. */
        const val PROFILE = """
            tap right-of "Hello,"
            waitfor Melo ID
        """
    }

    /**
     * Every test calls this first, because the helpers below cast phone.activity and depend on the
     * phone having started and signed in.
     */
    private fun start(email: String) {
        // animations off, as on a test device: the success screen's animation loops forever
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The animator setting is written before the phone starts, so it holds for the whole run.
        phone.start()
        phone.run(signIn(email))
    }

    /**
     * The controller is looked up again on each read, so it follows the current activity. A
     * missing nav host or a non-FragmentActivity fails the cast.
     */
    private val nav get() = ((phone.activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** What the app's own lists and profile rows do to open a screen. */
    private fun navigate(directions: NavDirections) {
        // Navigating through the controller skips the taps otherwise needed to reach the screen.
        // The 500 ms wait gives the new fragment time to load before the next script line.
        nav.navigate(directions)
        phone.run("wait 500")
    }

    /** How far the playing song may run: its preview's end, or C.TIME_END_OF_SOURCE in full. */
    private fun playableEnd(): Long {
        // The cast to HomeActivity means this only works while HomeActivity is the current
        // activity.
        val h = (phone.activity as HomeActivity).playerHelper
        // The controller is read from the private field mediaController by reflection. Renaming
        // that field makes getDeclaredField throw NoSuchFieldException.
        val controller = h.javaClass.getDeclaredField("mediaController").apply { isAccessible = true }.get(h) as MediaController
        // A full play has endPositionMs equal to C.TIME_END_OF_SOURCE, while a preview has a
        // finite end (30_000 in the wallet test). The !! throws if nothing is playing.
        return controller.currentMediaItem!!.clippingConfiguration.endPositionMs
    }

    /**
     * Album "12" with true as the third argument is the store album Festival Lights; the search
     * test sees the same id with show_store true. method is the visible label of the payment
     * option to tap.
     */
    private fun buyStoreAlbumWith(method: String) {
        navigate(NavMainDirections.toAlbumDetail("12", null, true))
        phone.run("""
            tap btn_purchase_album
            tap Buy
            tap $method
            tap Next
            tap Confirm payment
        """)
    }

    @Test
    fun aStoreAlbumBoughtWithCoinsPlaysInFullAndIsListedInPurchasesAndCoinMoves() {
        // The error text in the next test gives the price as 2500 coins, which is the -2,500 entry
        // this test later expects on the coins page.
        start("premium@melo.test")
        buyStoreAlbumWith("Melo Coins")
        phone.run("""
            waitfor Payment successful
            tap Listen now
            waitfor You have successfully bought this album.
            tap Later
            tap btn_play
            wait 1500
        """)
        // After Listen now and Later the app stays on the album detail. Playing then reaches
        // TIME_END_OF_SOURCE, meaning the whole song rather than a preview.
        assertEquals(R.id.albumDetailFragment, nav.currentDestination!!.id)
        assertEquals(C.TIME_END_OF_SOURCE, playableEnd())
        // back returns to Discover, where the avatar tap in PROFILE applies.
        phone.run("""
            back
            $PROFILE
            tap Purchase history
            expect Festival Lights
            back
            tap My coins
            expect 2,500
            expect Purchase Album
            expect -2,500
        """)
    }

    @Test
    fun tooFewCoinsShowTheServersError() {
        // The plain account has 0 coins, and the server's message with price and balance is shown
        // as is.
        start("plain@melo.test")
        buyStoreAlbumWith("Melo Coins")
        phone.run("""
            expect Unable to buy album.
            expect Not enough coins: Festival Lights costs 2500 coins and you have 0.
        """)
    }

    @Test
    fun coinsSubscribeFromTheDownloadPromptAndOpenDownloads() {
        // Redeeming MELO-COINS-2000 first gives the plain account coins to pay with. The two backs
        // return to Discover before album 8 is opened without the store flag.
        start("plain@melo.test")
        phone.run("""
            $PROFILE
            tap Redeem
            type et_code MELO-COINS-2000
            tap btn_redeem
            tap Ok
            back
            back
        """)
        navigate(NavMainDirections.toAlbumDetail("8", null, false))
        // After subscribing, the second download tap shows the download question instead of the
        // subscribe prompt, which proves the plan took effect. The Premium row then shows the plan
        // and the method.
        phone.run("""
            tap iv_download
            tap Subscribe
            tap Subscribe now
            tap Melo Coins
            tap 1 Week
            tap Next
            tap Confirm payment
            waitfor You are now a Premium member.
            tap OK
            waitfor Related Albums
            tap iv_download
            expect to your device?
            tap Later
            back
            $PROFILE
            tap Premium
            expect 1 Week
            expect Melo Coins
        """)
    }

    @Test
    fun theWalletAppsUnpaidAnswerIsToldAndLeavesTheAlbumLocked() {
        start("plain@melo.test")
        // The wallet payment comes back unpaid, so the purchase error shows. After two backs the
        // album still offers Purchase album.
        buyStoreAlbumWith("Mobile wallet")
        phone.run("""
            expect Unable to buy album.
            tap Ok
            back
            back
            expect Purchase album
            tap btn_play
            wait 1500
        """)
        // The song still stops at 30_000 ms, the preview end.
        assertEquals(30_000L, playableEnd())
    }

    @Test
    fun theCarrierPaysOnItsOwnWebPage() {
        start("plain@melo.test")
        // A Subscribe payload with default arguments opens the payment screen directly.
        navigate(NavMainDirections.toPayment(PaymentScreenPayload.Subscribe()))
        phone.run("""
            tap Subscribe now
            tap Carrier billing
            tap Weekly
            tap Next
            tap Confirm payment
            wait 500
        """)
        // Carrier billing ends on the web view fragment instead of a success screen.
        assertEquals(R.id.paymentWebViewFragment, nav.currentDestination!!.id)
        // shadowOf gives the URL last loaded into the web view without rendering a page.
        val page = shadowOf(phone.activity!!.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The page must sit under the server's pay/ path. The URL is passed as the failure
        // message.
        assertTrue(page, page.startsWith(server.baseUrl() + "pay/"))
        // The test fetches the page itself over HTTP and checks for the server's notice that it
        // takes no payments.
        assertTrue(URL(page).readText().contains("This stand-in server does not take payments."))
    }
}
