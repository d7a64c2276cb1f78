/*
 * Checks the auth landing's other ways in against the stub server. They are a registration form
 * with its form checks, a sign-up the server refuses, phone login with a one-time code and its
 * resend timer, the Google and Facebook buttons, and the forgot-password link. Each test starts
 * the phone, skips the intro and taps one entry button through open. Who is signed in is read back
 * from the saved profile, and handoffs to other apps are read from the intents the app sent.
 */
package com.symelix.melomusic.features.auth

import android.os.Looper
import com.symelix.melomusic.core.pref.MeloPref
import com.symelix.melomusic.core.pref.UserAccountHelperImpl
import com.symelix.melomusic.features.TestApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubdevice.SignInServices

/** The sign-in ways of the auth landing besides email: sign up, phone and code, Google, Facebook, forgot password. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SignInTest {
    private val server = TestApp.server()
    private val app = RuntimeEnvironment.getApplication()
    private val phone = Phone(app)

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    private fun open(button: String) {
        phone.start()
        phone.run("""
            tap Skip
            tap $button
        """)
    }

    /**
     * Builds a fresh MeloPref on the same application and returns the saved profile's email, which
     * is the account the app holds as signed in.
     */
    private fun signedIn() = UserAccountHelperImpl(MeloPref(app)).profileData.email

    /** Clears the boxes, as a person deletes a wrong code (a partly retyped one could be sent), then types [code]. */
    private fun typeCode(code: String) =
        phone.run(((4 downTo 1).map { "type et_otp_$it" } + code.mapIndexed { i, d -> "type et_otp_${i + 1} $d" }).joinToString("\n"))

    @Test
    fun signUpChecksTheFormThenTheNewUserLogsIn() {
        open("btn_register")
        // Each form error is checked in turn: a bad email, a short password, then a mismatched
        // confirmation. Only the corrected form registers, and the login screen that follows must
        // then accept the new account.
        phone.run("""
            type et_name Mya
            type et_email mya@melo
            tap btn_register
            expect Enter a valid email
            type et_email mya@melo.test
            type et_password 12345
            tap btn_register
            expect Password is too short
            type et_password secret123
            type et_confirm_password secret124
            tap btn_register
            expect Passwords do not match
            type et_confirm_password secret123
            tap btn_register
            waitfor Forgot password?
            type et_email mya@melo.test
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
        """)
        assertEquals("mya@melo.test", signedIn())
    }

    @Test
    fun aSignUpTheServerRefusesShowsItsSentence() {
        // The plain account already exists on the server, so signing up with its email shows the
        // message the server returns.
        open("btn_register")
        phone.run("""
            type et_name Plain
            type et_email plain@melo.test
            type et_password secret123
            type et_confirm_password secret123
            tap btn_register
            waitfor The email has already been taken.
        """)
    }

    @Test
    fun phoneLoginTakesTheCodeTheServerSentAndResendsAfterTheTimer() {
        open("btn_login_mpt")
        // The number typed with a leading 0 is shown on the code screen as 959420000001, with the
        // leading 0 replaced by 959.
        phone.run("""
            type et_phone 09420000001
            tap btn_continue
            waitfor 959420000001
        """)
        // The wrong code is chosen so it always differs from the one the server sent: 1111 if the
        // server sent 0000, otherwise 0000.
        typeCode(if (server.lastOtp("09420000001") == "0000") "1111" else "0000")
        phone.run("waitfor The OTP code is incorrect.")
        // Moves the main looper's clock on 61 seconds, so the resend countdown has run out; after
        // the resend it shows 01:00 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        phone.run("""
            tap Resend code
            waitfor 01:00
        """)
        // The code is read from the server again after the resend, so the newest code is typed and
        // not the first one.
        typeCode(server.lastOtp("09420000001")!!)
        phone.run("waitfor Subscribe to Premium?") // a phone-operator user without a subscription is offered one at home
    }

    @Test
    fun theGoogleButtonLogsInWithTheDevicesAccount() {
        open("btn_login")
        phone.run("""
            tap btn_login_google
            waitfor Weekly Top 10
        """)
        // The Google button signs in with the stubbed device account, so its email is the one that
        // is saved.
        assertEquals(SignInServices.EMAIL, signedIn())
    }

    @Test
    fun theFacebookButtonLogsInWithTheDevicesAccount() {
        // Facebook is reached from the register screen here and from the login screen in the
        // offline test below.
        open("btn_register")
        phone.run("""
            tap btn_login_facebook
            waitfor Weekly Top 10
        """)
        assertEquals(SignInServices.EMAIL, signedIn())
    }

    @Test
    fun aFacebookLoginTheServerDoesNotAnswerStaysOnLogin() {
        open("btn_login")
        // With the server stopped after the landing opened, the Facebook login gets no answer; the
        // error must show and the login screen must stay.
        server.stop()
        phone.run("""
            tap btn_login_facebook
            waitfor No internet connection available.
            expect Forgot password?
        """)
    }

    @Test
    fun forgotPasswordOpensTheResetPageInACustomTab() {
        open("btn_login")
        phone.run("tap tv_forgot_password")
        // The reset page opens in a custom tab. The newest outgoing intent must have the reset
        // address as its data and carry the custom-tabs session extra.
        val tab = phone.otherApps.last()
        assertEquals("https://music-app.example/mobile/password-reset", tab.dataString)
        assertEquals(true, tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }
}
