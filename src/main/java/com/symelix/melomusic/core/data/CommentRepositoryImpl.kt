/*
 * Implements CommentRepository by delegating each call to the injected CommentSource with
 * unchanged arguments and returning its NetworkResult as is. Nothing is cached. Because
 * postComment and postReply yield Unit, a caller must call getComments or getReplies again to see
 * the new entry.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.core.model.PostSongComment
import com.symelix.melomusic.core.model.PostSongReply
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.CommentSource
import javax.inject.Inject

class CommentRepositoryImpl @Inject constructor(
    private val commentSource: CommentSource
) : CommentRepository {

    override suspend fun getComments(
        songId: String,
        page: Int
    ): NetworkResult<PaginateData<Comment>> {
        return commentSource.getComments(songId, page)
    }

    /**
     * commentId and body are both Strings passed by position, so swapping them at a call site
     * still compiles but sends the wrong values.
     */
    override suspend fun edit(
        commentId: String,
        body: String
    ): NetworkResult<Comment> {
        return commentSource.edit(commentId, body)
    }

    /**
     * Returns a Comment from the source rather than a flag, so the caller gets the comment back
     * after liking it.
     */
    override suspend fun like(commentId: String): NetworkResult<Comment> {
        return commentSource.like(commentId)
    }

    override suspend fun postComment(commentRequest: PostSongComment): NetworkResult<Unit> {
        return commentSource.postComment(commentRequest)
    }

    override suspend fun postReply(request: PostSongReply): NetworkResult<Unit> {
        return commentSource.postReply(request)
    }

    /**
     * Paged the same way as getComments, but keyed by the parent comment id instead of a song id.
     */
    override suspend fun getReplies(
        commentId: String,
        page: Int
    ): NetworkResult<PaginateData<Comment>> {
        return commentSource.getReplies(commentId, page)
    }

    override suspend fun delete(id: String): NetworkResult<Unit> {
        return commentSource.delete(id)
    }
}
