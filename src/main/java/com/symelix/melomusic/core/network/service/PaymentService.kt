/*
 * Declares the payment endpoints for Retrofit: transaction and coin history pages, the active
 * subscription, album purchase, subscribing, QR code redemption, provider lookup, and order
 * creation for several payment providers, each with its own request and response types. One
 * provider also has a call that checks an order's status by id and an unsubscribe call. Every
 * method returns Response, so callers must read failures from isSuccessful rather than catch them.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.ActiveSubscriptionData
import com.symelix.melomusic.core.network.model.CoinHistoryData
import com.symelix.melomusic.core.network.model.DingerOrderData
import com.symelix.melomusic.core.network.model.DingerOrderRequest
import com.symelix.melomusic.core.network.model.KbzOrderRequest
import com.symelix.melomusic.core.network.model.KbzOrderResponse
import com.symelix.melomusic.core.network.model.MptOrderRequest
import com.symelix.melomusic.core.network.model.MptOrderResponse
import com.symelix.melomusic.core.network.model.MptOrderStatusResponse
import com.symelix.melomusic.core.network.model.PurchaseHistoryData
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import com.symelix.melomusic.core.network.model.response.PaymentProviderData
import com.symelix.melomusic.core.network.model.response.PurchaseResponse
import com.symelix.melomusic.core.network.model.response.RedeemResponse
import com.symelix.melomusic.core.network.model.response.SubscribeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PaymentService {
    @GET("api/v2/me/transactions")
    suspend fun getPurchaseHistory(@Query("page") page: Int): Response<PaginationResponse<PurchaseHistoryData>>

    @GET("api/v2/me/coin/history")
    suspend fun getCoinHistory(@Query("page") page: Int): Response<PaginationResponse<CoinHistoryData>>

    @GET("api/v2/me/current-subscription")
    suspend fun getActiveSubscription(): Response<MeloResponse<ActiveSubscriptionData>>


    @POST("/api/v2/album/{id}/purchase")
    suspend fun purchaseAlbum(@Path("id") id: String): Response<PurchaseResponse>

    @FormUrlEncoded
    @POST("api/v2/subscribe")
    suspend fun subscribe(@Field("subscription_id") id: String): Response<SubscribeResponse>

    /**
     * The scanned code and its hash_value are sent together as form fields.
     */
    @FormUrlEncoded
    @POST("api/v2/qrs/scan-qr")
    suspend fun redeem(@Field("code") code: String, @Field("hash_value") hashValue: String): Response<RedeemResponse>

    /**
     * type is required and device defaults to android, so both query parameters are always sent.
     */
    @GET("api/v2/payment/providers")
    suspend fun getProviders(
        @Query("type") type: String,
        @Query("device") device: String = "android"
    ): Response<MeloResponse<List<PaymentProviderData>>>

    @POST("api/v2/payment/mpt/create-order")
    suspend fun createMptOrder(@Body request: MptOrderRequest): Response<MptOrderResponse>

    /**
     * Checks one order, given its id as the order_id query, and decodes the result into a status
     * type that is separate from the create-order response.
     */
    @GET("api/v2/payment/mpt/check-order")
    suspend fun checkMptOrder(@Query("order_id") orderId: String): Response<MptOrderStatusResponse>

    /**
     * Response<Unit> lets callers check the status while Retrofit discards any body.
     */
    @POST("api/v2/payment/mpt/unsubscribe")
    suspend fun unsubscribeMpt(): Response<Unit>

    @POST("api/v2/payment/kbzpay/create-order")
    suspend fun createKbzOrder(@Body request: KbzOrderRequest): Response<KbzOrderResponse>

    /**
     * The card and online order calls share DingerOrderRequest and DingerOrderData and differ only
     * in URL, so one request builder can serve both.
     */
    @POST("api/v2/payment/dinger/card/create-order")
    suspend fun createDingerCardOrder(@Body request: DingerOrderRequest): Response<DingerOrderData>

    @POST("api/v2/payment/dinger/online/create-order")
    suspend fun createDingerOnlineOrder(@Body request: DingerOrderRequest): Response<DingerOrderData>
}
