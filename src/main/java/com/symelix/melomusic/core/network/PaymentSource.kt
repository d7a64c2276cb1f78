/*
 * Declares the suspend network calls for payments, each wrapping its outcome in NetworkResult so
 * callers branch on success or error. They cover subscription status, paged histories, providers
 * for a purchase type, orders for subscriptions and albums through several payment routes, and
 * code redemption.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.ActiveSubscription
import com.symelix.melomusic.core.model.CoinHistory
import com.symelix.melomusic.core.model.DingerPayment
import com.symelix.melomusic.core.model.KbzOrderResult
import com.symelix.melomusic.core.model.MptOrderResult
import com.symelix.melomusic.core.model.MptOrderStatus
import com.symelix.melomusic.core.model.PaymentProvider
import com.symelix.melomusic.core.model.PurchaseHistory
import com.symelix.melomusic.core.model.PurchaseType
import com.symelix.melomusic.core.model.pagination.PaginateData

interface PaymentSource {
    suspend fun getActiveSubscription(): NetworkResult<ActiveSubscription>
    suspend fun unsubscribeMpt(): NetworkResult<Unit>
    /**
     * History calls take a page number and return PaginateData, so callers request further pages
     * one at a time.
     */
    suspend fun getPurchaseHistory(page: Int): NetworkResult<PaginateData<PurchaseHistory>>
    suspend fun getCoinHistory(page: Int): NetworkResult<PaginateData<CoinHistory>>
    suspend fun getProviders(type: PurchaseType): NetworkResult<List<PaymentProvider>>
    suspend fun createSubscriptionOrder(planId: String): NetworkResult<KbzOrderResult>
    suspend fun createMptOrder(planId: String): NetworkResult<MptOrderResult>
    suspend fun checkMptOrderStatus(orderId: String): NetworkResult<MptOrderStatus>
    suspend fun subscribeWithCoin(planId: String): NetworkResult<Unit>
    suspend fun createAlbumPurchaseOrder(id: String): NetworkResult<KbzOrderResult>
    suspend fun purchaseAlbum(id: String): NetworkResult<Unit>
    /**
     * Unlike the KBZ and MPT order calls, the Dinger variants return a plain String rather than an
     * order model, and take a DingerPayment alongside the plan or album id.
     */
    suspend fun createDingerSubscriptionOrder(
        planId: String,
        type: DingerPayment,
    ): NetworkResult<String>

    suspend fun createDingerAlbumPurchaseOrder(
        id: String,
        type: DingerPayment,
    ): NetworkResult<String>

    suspend fun redeem(code: String, hash: String): NetworkResult<String>
}
