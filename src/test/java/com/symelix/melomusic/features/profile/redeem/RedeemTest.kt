/*
 * Checks redeeming codes from the profile's Redeem row with the plain account, against a
 * StubServer on a free port whose URL reaches the app through melo.base_url. One script first
 * applies a seeded code and expects the success dialog granting 30 days of premium. After Ok it
 * types a code the server does not know and expects the failure dialog with the server's message.
 */
package com.symelix.melomusic.features.profile.redeem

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

/** Redeeming a typed code from the app's start; from the profile's row. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RedeemTest {
    /**
     * The property is set while the field initializes, before any test starts the phone.
     */
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    @Test
    fun aSeededCodeGivesPremiumAndAWrongOneIsRefused() {
        phone.start()
        phone.run(signIn("plain@melo.test"))
        // The same screen is reused for the second code, so et_code is retyped after Ok closes the
        // success dialog.
        phone.run("""
            tap right-of "Hello,"
            waitfor Melo ID
            tap Redeem
            type et_code MELO-PREMIUM-30
            tap btn_redeem
            expect Redeem Code Success
            expect You received 30 days of Melo Premium.
            tap Ok
            type et_code MELO-NOPE-1
            tap btn_redeem
            expect Redeem Code Failed
            expect This code is not valid.
        """)
    }
}
