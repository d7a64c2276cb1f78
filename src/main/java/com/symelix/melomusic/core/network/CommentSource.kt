/*
 * Declares the suspend network calls for song comments and their replies. Each call wraps its
 * outcome in NetworkResult, and the list calls return one page of PaginateData for the given page
 * number.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.core.model.PostSongComment
import com.symelix.melomusic.core.model.PostSongReply
import com.symelix.melomusic.core.model.pagination.PaginateData

interface CommentSource {
    suspend fun postComment(commentRequest: PostSongComment): NetworkResult<Unit>

    suspend fun getComments(songId: String, page: Int): NetworkResult<PaginateData<Comment>>

    /**
     * Returns the updated Comment, while posting a comment or a reply returns only Unit.
     */
    suspend fun like(commentId: String): NetworkResult<Comment>

    suspend fun getReplies(commentId: String, page: Int): NetworkResult<PaginateData<Comment>>

    suspend fun delete(id: String): NetworkResult<Unit>

    suspend fun edit(commentId: String, body: String): NetworkResult<Comment>

    suspend fun postReply(reply: PostSongReply): NetworkResult<Unit>
}
