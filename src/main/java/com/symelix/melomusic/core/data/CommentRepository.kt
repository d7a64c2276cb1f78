/*
 * Declares song comment operations: paged reads of comments and replies, plus posting, editing,
 * liking and deleting. Edit and like return a Comment, while posting and deleting return only
 * Unit.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.core.model.PostSongComment
import com.symelix.melomusic.core.model.PostSongReply
import com.symelix.melomusic.core.model.pagination.PaginateData

interface CommentRepository {

    suspend fun getComments(songId: String, page: Int): NetworkResult<PaginateData<Comment>>
    suspend fun edit(commentId: String, body: String): NetworkResult<Comment>
    suspend fun like(commentId: String): NetworkResult<Comment>
    suspend fun postComment(commentRequest: PostSongComment): NetworkResult<Unit>
    suspend fun postReply(request: PostSongReply): NetworkResult<Unit>
    /**
     * Replies are paged by parent comment id, in the same way that comments are paged by song id.
     */
    suspend fun getReplies(commentId: String, page: Int): NetworkResult<PaginateData<Comment>>
    suspend fun delete(id: String): NetworkResult<Unit>
}
