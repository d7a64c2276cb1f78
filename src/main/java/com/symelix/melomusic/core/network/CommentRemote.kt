/*
 * Implements CommentSource on top of CommentService and turns each service call into a
 * NetworkResult. The two list calls go through handleResponseInternal, so they check the body's
 * status themselves and build a PaginateData from its pagination metadata. Edit and like go
 * through handleResponse with a mapper that builds a Comment via CommentMapper. Post, reply and
 * delete discard the payload and yield Unit. No state is kept between calls.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.core.model.PostSongComment
import com.symelix.melomusic.core.model.PostSongReply
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.CommentMapper
import com.symelix.melomusic.core.network.model.CommentReplyRequest
import com.symelix.melomusic.core.network.model.CommentRequest
import com.symelix.melomusic.core.network.service.CommentService
import com.symelix.melomusic.core.network.utils.handleResponse
import com.symelix.melomusic.core.network.utils.handleResponseInternal
import com.symelix.melomusic.core.network.utils.parseErrorFromStatus
import javax.inject.Inject

internal class CommentRemote @Inject constructor(
    private val commentService: CommentService,
    private val commentMapper: CommentMapper
) : CommentSource {
    /**
     * A non-null result from parseErrorFromStatus is returned as is; only otherwise are the
     * comments mapped and wrapped with pagination.
     */
    override suspend fun getComments(
        songId: String,
        page: Int
    ): NetworkResult<PaginateData<Comment>> = handleResponseInternal(
        op = { commentService.fetchComments(songId, page) },
        onResponse = { body ->
            parseErrorFromStatus(body.status, body.message) ?: run {
                // Null entries and entries the mapper returns null for are dropped rather than
                // failing the page, and a missing data array gives an empty list. For example,
                // five entries with one null and one unmappable yield three comments.
                val comments = body.data?.mapNotNull { it?.let { data -> commentMapper.map(data) } }
                    ?: emptyList()
                // Pagination metadata is required: without meta or pagination the call fails with
                // InvalidDataException even if comments were parsed. Individual missing counts
                // only default to 0.
                body.meta?.pagination?.let { pag ->
                    NetworkResult.Success(
                        PaginateData(
                            totalItems = pag.total ?: 0,
                            pageSize = pag.per_page ?: 0,
                            currentPageItemSize = pag.count ?: 0,
                            currentPage = pag.current_page ?: 0,
                            totalPages = pag.total_pages ?: 0,
                            data = comments
                        )
                    )
                } ?: NetworkResult.Error(InvalidDataException())
            }
        }
    )

    /**
     * Unlike the list calls, a payload the mapper cannot turn into a Comment is not dropped:
     * InvalidDataException is thrown from inside the mapper.
     */
    override suspend fun edit(
        commentId: String, body: String
    ): NetworkResult<Comment> = handleResponse(
        op = { commentService.editComment(commentId, body) },
        mapper = { data -> commentMapper.map(data) ?: throw InvalidDataException() }
    )

    /**
     * Returns the Comment from the service's response, with the same null-to-InvalidDataException
     * rule as edit.
     */
    override suspend fun like(
        commentId: String
    ): NetworkResult<Comment> = handleResponse(
        op = { commentService.likeComment(commentId) },
        mapper = { data -> commentMapper.map(data) ?: throw InvalidDataException() }
    )

    /**
     * The request is built from the comment's body and songId inside op, so it is created only
     * when handleResponse runs the call. Any response payload is ignored and success is Unit.
     */
    override suspend fun postComment(commentRequest: PostSongComment): NetworkResult<Unit> = handleResponse(
        op = {
            val request = CommentRequest(
                commentBody = commentRequest.body,
                songId = commentRequest.songId
            )
            commentService.postComment(
                request
            )
        },
        mapper = { Unit }
    )

    /**
     * parentCommentId is sent as commentId, which links the reply to the comment it answers.
     */
    override suspend fun postReply(reply: PostSongReply): NetworkResult<Unit> = handleResponse(
        op = {
            val request = CommentReplyRequest(
                commentBody = reply.body,
                songId = reply.songId,
                commentId = reply.parentCommentId
            )

            commentService.postReply(request)
        },
        mapper = { Unit }
    )

    /**
     * Same status check, mapping and mandatory pagination as getComments, but fetchReplies is
     * keyed by the parent comment's id.
     */
    override suspend fun getReplies(
        commentId: String,
        page: Int
    ): NetworkResult<PaginateData<Comment>> = handleResponseInternal(
        op = { commentService.fetchReplies(commentId, page) },
        onResponse = { body ->
            parseErrorFromStatus(body.status, body.message) ?: run {
                val comments = body.data?.mapNotNull { it?.let { data -> commentMapper.map(data) } }
                    ?: emptyList()
                body.meta?.pagination?.let { pag ->
                    NetworkResult.Success(
                        PaginateData(
                            totalItems = pag.total ?: 0,
                            pageSize = pag.per_page ?: 0,
                            currentPageItemSize = pag.count ?: 0,
                            currentPage = pag.current_page ?: 0,
                            totalPages = pag.total_pages ?: 0,
                            data = comments
                        )
                    )
                } ?: NetworkResult.Error(InvalidDataException())
            }
        }
    )

    /**
     * Only success or failure matters; any payload is replaced by Unit.
     */
    override suspend fun delete(id: String): NetworkResult<Unit> = handleResponse(
        op = { commentService.deleteComment(id) },
        mapper = { Unit }
    )

}
