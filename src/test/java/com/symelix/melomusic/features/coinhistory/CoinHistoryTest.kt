/*
 * Signs in as the subscribed user, opens the profile from the greeting on Discover and then My
 * coins, and checks the balance and each listed move with its signed amount. The stub server is
 * started for each test instance, and its URL is placed in a system property before the Phone is
 * built. Both are released in @After.
 */
package com.symelix.melomusic.features.coinhistory

import com.symelix.melomusic.features.library.signIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** The coin balance and its moves from the app's start; from the profile's row. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CoinHistoryTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun theBalanceAndEachMoveAreListed() {
        phone.start()
        phone.run(signIn("premium@melo.test"))
        // The profile opens from the element to the right of the greeting text, and Melo ID shows
        // that it has loaded. Moves are checked by title and by amount with its sign.
        phone.run("""
            tap right-of "Hello,"
            waitfor Melo ID
            tap My coins
            expect 5,000
            expect Purchase Album
            expect -2,000
            expect Subscription Reward
            expect Redeemed Code Reward
            expect +1,000
        """)
    }
}
