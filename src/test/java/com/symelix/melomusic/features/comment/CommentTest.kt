/*
 * Opens a song's comments from the full player after an email sign-in and checks the comment flow
 * against the stub server. One test posts, edits, likes and deletes a comment and compares the
 * server's list after the like and again after the delete. The other replies to an existing
 * comment. serverComments reads the first page of the song's comments and reduces each one to its
 * body and like count, both as strings.
 */
package com.symelix.melomusic.features.comment

import com.google.gson.JsonParser
import com.symelix.melomusic.musicplayer.ServerCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubdevice.HostRunner
import stubdevice.Phone
import stubserver.StubServer

/** A song's comments and a comment's replies, opened from the full player. */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class CommentTest {
    private val server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
    private val phone = Phone(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        phone.close()
        server.stop()
    }

    /**
     * Signs in with the given account, closes the ad, taps the song on Discover and waits a second
     * for it to start. It then opens the full player from the mini player and taps its comment
     * button.
     */
    private fun openComments(email: String, song: String) {
        phone.start()
        phone.run("""
            tap Skip
            tap btn_login
            type et_email $email
            type et_password secret123
            tap btn_login
            waitfor Weekly Top 10
            tap close
            tap "$song"
            wait 1000
            tap mini_player
            tap btn_comment
        """)
    }

    /** (body, likes) of the song's comments on the server. */
    private fun serverComments(songId: String) =
        JsonParser.parseString(ServerCalls.call(server, "api/v2/comment/$songId/song?page=1")).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject.let { c -> c["comment_body"].asString to c["like"].asString } }

    @Test
    fun aCommentIsPostedEditedLikedAndDeletedButAnEmptyOneIsNot() {
        openComments("premium@melo.test", "Rhythm of Rain")
        // Tapping write while the box is empty must post nothing, so the empty-state text is still
        // there afterwards.
        phone.run("""
            waitfor No comment for this song yet.
            tap write
            expect No comment for this song yet.
            type commentBox Great tune
            tap write
            waitfor Great tune
            tap Edit
            type et_comment Great tune, edited
            tap Save
            waitfor Great tune, edited
            tap vg_like
            wait 1000
        """)
        // After the edit and the like, the server holds a single comment with the edited body and
        // a like count of "1".
        assertEquals(listOf("Great tune, edited" to "1"), serverComments("34"))
        phone.run("""
            tap Delete
            waitfor No comment for this song yet.
        """)
        // After the delete, the server lists no comments for the song.
        assertEquals(listOf<Pair<String, String>>(), serverComments("34"))
    }

    @Test
    fun aReplyIsPostedUnderTheCommentAndShown() {
        openComments("plain@melo.test", "Love in Yangon")
        // Tapping the reply shown under the existing comment opens its replies; after writing, the
        // new reply appears and the earlier reply is still listed.
        phone.run("""
            waitfor Beautiful song!
            tap "Agreed, on repeat all day."
            waitfor Agreed, on repeat all day.
            type commentBox Me too
            tap write
            waitfor Me too
            expect Agreed, on repeat all day.
        """)
    }
}
