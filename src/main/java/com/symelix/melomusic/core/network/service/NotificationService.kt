/*
 * Declares the notification endpoints for Retrofit: a paged listing, fetching one notification,
 * marking one or all as read, liking, and subscribing to a type.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.response.DefaultResponse
import com.symelix.melomusic.core.network.model.response.LikeNotificationResponse
import com.symelix.melomusic.core.network.model.response.NotificationData
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface NotificationService {
    @POST("api/v2/like-notifications/{id}")
    suspend fun like(@Path("id") id: String): Response<LikeNotificationResponse>

    /**
     * readAll declares no return type, so unlike the other methods it gets no Response: a non-2xx
     * status is thrown from the suspend call, and any body is discarded.
     */
    @POST("api/v2/read-notifications")
    suspend fun readAll()

    /**
     * Response<Unit> keeps the status available for checking while Retrofit discards the body.
     */
    @FormUrlEncoded
    @POST("api/v2/noti-subscribe")
    suspend fun subscribe(@Field("type") type: String): Response<Unit>

    @POST("api/v2/read-notifications/{id}")
    suspend fun read(@Path("id") id: String): Response<DefaultResponse>

    @GET("api/v2/notifications/all")
    suspend fun getNotifications(@Query("page") page: Int): Response<PaginationResponse<NotificationData>>

    @GET("api/v2/notification/{id}")
    suspend fun get(@Path("id") id: String): Response<NotificationData>
}
