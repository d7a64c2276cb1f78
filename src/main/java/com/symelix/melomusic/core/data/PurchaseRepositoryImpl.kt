/*
 * Implements PurchaseRepository by delegating each operation unchanged to PaymentSource, with one
 * call per method using the same arguments and result. No state is kept between calls. Flows that
 * span several calls, such as creating an MPT order and later checking its status, therefore rely
 * on the caller carrying the returned identifiers between them.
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
import com.symelix.melomusic.core.network.PaymentSource
import javax.inject.Inject

class PurchaseRepositoryImpl @Inject constructor(private val paymentSource: PaymentSource) :
    PurchaseRepository {

    /**
     * The album id is forwarded as is, and order creation and any validation happen in the source.
     */
    override suspend fun createAlbumPurchaseOrder(id: String): NetworkResult<KbzOrderResult> {
        return paymentSource.createAlbumPurchaseOrder(id)
    }

    override suspend fun createSubscriptionOrder(planId: String): NetworkResult<KbzOrderResult> {
        return paymentSource.createSubscriptionOrder(planId)
    }

    override suspend fun createDingerAlbumPurchaseOrder(
        id: String,
        type: DingerPayment
    ): NetworkResult<String> {
        return paymentSource.createDingerAlbumPurchaseOrder(id, type)
    }

    override suspend fun createDingerSubscriptionOrder(
        planId: String,
        type: DingerPayment
    ): NetworkResult<String> {
        return paymentSource.createDingerSubscriptionOrder(planId, type)
    }

    /**
     * This is the coin purchase path. Unlike the order-creation methods it returns Unit, so a
     * success carries no data beyond the call completing.
     */
    override suspend fun purchaseAlbum(id: String): NetworkResult<Unit> {
        return paymentSource.purchaseAlbum(id)
    }

    override suspend fun subscribeWithCoin(planId: String): NetworkResult<Unit> {
        return paymentSource.subscribeWithCoin(planId)
    }

    /**
     * page is forwarded untouched, and this layer neither checks its range nor merges pages.
     */
    override suspend fun getPurchaseHistory(page: Int): NetworkResult<PaginateData<PurchaseHistory>> {
        return paymentSource.getPurchaseHistory(page)
    }

    override suspend fun getCoinHistory(page: Int): NetworkResult<PaginateData<CoinHistory>> {
        return paymentSource.getCoinHistory(page)
    }

    override suspend fun createMptOrder(planId: String): NetworkResult<MptOrderResult> {
        return paymentSource.createMptOrder(planId)
    }

    /**
     * orderId is passed straight through, and each repeated call reaches the source with no
     * caching of earlier statuses.
     */
    override suspend fun checkMptOrderStatus(orderId: String): NetworkResult<MptOrderStatus> {
        return paymentSource.checkMptOrderStatus(orderId)
    }

    override suspend fun unsubscribeMpt(): NetworkResult<Unit> {
        return paymentSource.unsubscribeMpt()
    }

    /**
     * Returns the source's string result unchanged on success.
     */
    override suspend fun redeem(code: String, hash: String): NetworkResult<String> {
        return paymentSource.redeem(code, hash)
    }

    override suspend fun getProviders(type: PurchaseType): NetworkResult<List<PaymentProvider>> {
        // type selects which provider list comes back, and the list is not filtered or sorted
        // here.
        return paymentSource.getProviders(type)
    }

    override suspend fun getActiveSubscription(): NetworkResult<ActiveSubscription> {
        return paymentSource.getActiveSubscription()
    }
}
