/*
 * Declares the purchase and subscription contract across several payment paths. These cover KBZ
 * orders returning order results, Dinger orders returning a string, coin-based album purchase and
 * subscription, MPT orders with status checks and unsubscribe, code redemption, provider listing
 * by purchase type, and the active subscription. Purchase and coin histories are paged by page
 * number.
 */
package com.symelix.melomusic.core.data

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

interface PurchaseRepository {
    suspend fun createAlbumPurchaseOrder(id: String): NetworkResult<KbzOrderResult>
    suspend fun createSubscriptionOrder(planId: String): NetworkResult<KbzOrderResult>
    /**
     * The DingerPayment value chooses the payment variant for the order. The album and
     * subscription versions differ only in whether an album id or a plan id is sent.
     */
    suspend fun createDingerAlbumPurchaseOrder(
        id: String,
        type: DingerPayment
    ): NetworkResult<String>

    suspend fun createDingerSubscriptionOrder(
        planId: String,
        type: DingerPayment
    ): NetworkResult<String>

    suspend fun purchaseAlbum(id: String): NetworkResult<Unit>
    suspend fun subscribeWithCoin(planId: String): NetworkResult<Unit>
    suspend fun getPurchaseHistory(page: Int): NetworkResult<PaginateData<PurchaseHistory>>
    suspend fun getCoinHistory(page: Int): NetworkResult<PaginateData<CoinHistory>>
    suspend fun createMptOrder(planId: String): NetworkResult<MptOrderResult>
    suspend fun checkMptOrderStatus(orderId: String): NetworkResult<MptOrderStatus>
    suspend fun unsubscribeMpt(): NetworkResult<Unit>
    /**
     * Both code and hash are required and are sent together.
     */
    suspend fun redeem(code: String, hash: String): NetworkResult<String>
    suspend fun getProviders(type: PurchaseType): NetworkResult<List<PaymentProvider>>
    suspend fun getActiveSubscription(): NetworkResult<ActiveSubscription>
}
