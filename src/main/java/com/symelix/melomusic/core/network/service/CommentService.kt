/*
 * Declares the comment endpoints for Retrofit: paged fetching of a song's comments and of a
 * comment's replies, plus posting, editing, deleting and liking. Replies page through the same
 * CommentData shape as top-level comments. Each call returns a Response that callers must check
 * with isSuccessful before they use the body.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.CommentReplyRequest
import com.symelix.melomusic.core.network.model.CommentRequest
import com.symelix.melomusic.core.network.model.response.CommentData
import com.symelix.melomusic.core.network.model.response.CommentResponse
import com.symelix.melomusic.core.network.model.response.DeleteCommentResponse
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CommentService {
    @GET("api/v2/comment/{song_id}/song")
    suspend fun fetchComments(@Path("song_id") id: String, @Query("page") page: Int):
            Response<PaginationResponse<CommentData>>

    @GET("api/v2/comment/{id}/reply")
    suspend fun fetchReplies(@Path("id") commentId: String, @Query("page") page: Int):
            Response<PaginationResponse<CommentData>>

    @POST("api/v2/comment")
    suspend fun postComment(@Body commentRequest: CommentRequest): Response<MeloResponse<CommentResponse>>

    /**
     * postReply uses the same URL and HTTP method as postComment, so the fields that each request
     * object serializes are the only thing that tells a reply from a comment.
     */
    @POST("api/v2/comment")
    suspend fun postReply(@Body commentRequest: CommentReplyRequest): Response<MeloResponse<CommentResponse>>

    @DELETE("api/v2/comment/{id}")
    suspend fun deleteComment(@Path("id") id: String): Response<MeloResponse<DeleteCommentResponse>>

    /**
     * The new text is sent as a form-encoded comment_body field; FormUrlEncoded works with PATCH
     * just as it does with POST.
     */
    @PATCH("api/v2/comment/{id}")
    @FormUrlEncoded
    suspend fun editComment(@Path("id") id: String, @Field("comment_body") body:String): Response<CommentData>

    @POST("api/v2/comment/{id}/like")
    suspend fun likeComment(@Path("id") id: String): Response<CommentData>
}
