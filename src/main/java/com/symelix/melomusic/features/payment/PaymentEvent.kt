/*
 * One-shot payment outcomes: a subscription or album purchase completed, an order created for a
 * given provider, or an error wrapping its Throwable.
 */
package com.symelix.melomusic.features.payment

import com.symelix.melomusic.core.model.KbzOrderResult

sealed class PaymentEvent {
    data class Subscribed(val name: String, val days: Int) : PaymentEvent()
    object AlbumPurchased : PaymentEvent()
    data class OrderCreated(val order: KbzOrderResult) : PaymentEvent()
    data class MptOrderCreated(val url: String) : PaymentEvent()
    data class DingerOrderCreated(val url: String) : PaymentEvent()
    data class Error(val t: Throwable) : PaymentEvent()
}
