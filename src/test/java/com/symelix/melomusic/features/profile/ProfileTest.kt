/*
 * Drives the profile screen reached from Discover's avatar, checking each change both on screen
 * and on the server. openProfile starts the phone, signs in and opens the profile. serverUser logs
 * in again over HTTP as the premium account and reads api/v2/me with that token, so checks see
 * what the server stored rather than what the app shows. The server comes from TestApp.server()
 * and is stopped after the phone in each test. Because serverUser always signs in as premium with
 * a given password, the password and delete tests check through login or the UI instead.
 */
package com.symelix.melomusic.features.profile

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.symelix.melomusic.features.TestApp
import com.symelix.melomusic.features.library.signIn
import com.symelix.melomusic.musicplayer.ServerCalls
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** The profile opened from Discover's avatar: the account's editors, settings and the way out. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ProfileTest {
    private val server = TestApp.server()
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * Defaults to the premium account; the plain one is passed where a test needs a user without a
     * subscription.
     */
    private fun openProfile(email: String = "premium@melo.test") {
        phone.start()
        phone.run(signIn(email))
        phone.run("""
            tap right-of "Hello,"
            waitfor Melo ID
        """)
    }

    /** The user as the server has it, read with a fresh sign-in. */
    private fun serverUser(password: String = "secret123"): JsonObject = JsonParser.parseString(
        ServerCalls.call(server, "api/v2/me", login("premium@melo.test", password)["token"].asString)
    ).asJsonObject

    /**
     * Email and password go into the form body as written, so they must not contain & or =; the
     * values used here do not.
     */
    private fun login(email: String, password: String): JsonObject = JsonParser.parseString(
        ServerCalls.call(server, "api/v2/login", method = "POST", form = "email=$email&password=$password")
    ).asJsonObject

    @Test
    fun aNewNameShowsOnTheProfileAndOnTheServer() {
        openProfile()
        phone.run("""
            tap iv_profile
            tap "Edit profile"
            type name Premium Fan
            tap btn_save
            waitfor Premium Fan
        """)
        // The name is read from the server, so it must have been saved, not just displayed.
        assertEquals("Premium Fan", serverUser()["name"].asString)
    }

    @Test
    fun aNameBeingTypedStaysWhenThePhoneTurns() {
        // The typed name is expected back after rotate, with nothing saved yet.
        openProfile()
        phone.run("""
            tap iv_profile
            tap "Edit profile"
            type name Premium Fan
            rotate
            expect Premium Fan
        """)
    }

    @Test
    fun editProfileChecksTheNameAndThePhoneBeforeSaving() {
        openProfile()
        // Three refusals come in turn: an empty name, the two-letter name Al under the
        // three-character minimum, and a phone number with letters.
        phone.run("""
            tap iv_profile
            tap "Edit profile"
            type name ""
            tap btn_save
            expect Name must not be empty.
            type name Al
            tap btn_save
            expect Name must have at least 3 character
            type name Premium Listener
            type phoneNumber 09-abc
            tap btn_save
            expect Phone number is not valid.
        """)
        // The refused save leaves the seeded phone number on the server unchanged.
        assertEquals("09450001111", serverUser()["phone"].asString)
        phone.run("""
            type phoneNumber 09450002222
            tap btn_save
            waitfor Premium Listener
        """)
        // A valid number is saved and read back from the server.
        assertEquals("09450002222", serverUser()["phone"].asString)
    }

    @Test
    fun aNewPasswordSignsInAndTheOldOneNoLonger() {
        openProfile()
        // After the change the old password is refused, and the new one signs in to Discover's
        // Weekly Top 10.
        phone.run("""
            tap iv_profile
            tap "Change password"
            type oldPassword secret123
            type password newsecret1
            type confirmPassword newsecret1
            tap btn_change
            waitfor Updated!
            scroll
            tap "Log out"
            tap Logout
            tap btn_login
            type et_email premium@melo.test
            type et_password secret123
            tap btn_login
            waitfor These credentials do not match our records.
            type et_password newsecret1
            tap btn_login
            waitfor Weekly Top 10
        """)
    }

    @Test
    fun aPickedImageBecomesTheAvatarOnTheServer() {
        openProfile()
        // The avatar URL before the pick is kept so the loop can wait for it to change.
        val before = serverUser()["avatar"].asString
        phone.run("""
            tap iv_profile
            tap "Choose from gallery"
        """)
        // The server is polled every 200 ms for up to 10 seconds, since the script has no text to
        // wait for. If time runs out, avatar still equals before and the comparison below fails.
        var avatar = before
        val end = System.currentTimeMillis() + 10_000
        while (avatar == before && System.currentTimeMillis() < end) {
            phone.run("wait 200")
            avatar = serverUser()["avatar"].asString
        }
        // The picked image must be the only file in the cache's image_picker directory; single()
        // fails on none or several.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "image_picker").listFiles()!!.single()
        // The bytes served at the new avatar URL must equal the picked file's bytes.
        assertArrayEquals(picked.readBytes(), URL(avatar).readBytes())
    }

    @Test
    fun withoutPremiumTheQualityAsksToSubscribe() {
        openProfile("plain@melo.test")
        phone.run("""
            tap "Streaming quality"
            waitfor Change quality feature is only for premium users.
        """)
    }

    @Test
    fun aSubscriberChangesTheStreamingQuality() {
        openProfile()
        phone.run("""
            tap "Streaming quality"
            tap spinnerCustom
            tap "Medium Quality"
            tap updateUser
            waitfor Medium Quality
        """)
        // The spinner's Medium Quality label is stored on the server as MEDIUM.
        assertEquals("MEDIUM", serverUser()["user_streaming_quality"].asString)
    }

    @Test
    fun aNewerVersionOnTheServerShowsTheUpdatePrompt() {
        openProfile()
        // Version 40, named 2.5.0, is newer than the app's Version 2.4.29 row. The first tap is
        // expected to show Update, and the second tap the new-version prompt.
        server.publishVersion(40, "2.5.0")
        phone.run("""
            scroll
            tap "Version 2.4.29"
            waitfor Update
            tap "Version 2.4.29"
            waitfor New Version Available!
        """)
    }

    @Test
    fun aboutOpens() {
        openProfile()
        phone.run("""
            tap About
            waitfor Melo is a music app
        """)
    }

    @Test
    fun logOutReturnsToTheAuthLanding() {
        openProfile()
        // scroll brings the Log out row into view, and the dialog's Logout button confirms.
        phone.run("""
            scroll
            tap "Log out"
            tap Logout
            waitfor Log in with your phone operator
        """)
    }

    @Test
    fun deletingTheAccountRemovesTheUserFromTheServer() {
        openProfile()
        phone.run("""
            scroll
            tap "Delete account"
            tap Delete
            waitfor Your account has been deleted.
            tap OK
            waitfor Log in with your phone operator
        """)
        // After deletion the premium account's login must return no token.
        assertTrue(login("premium@melo.test", "secret123")["token"].asString.isEmpty())
    }
}
