/*
 * Sends one-shot payment events from an EventState to the callback for each event type, and then
 * calls clear() on the state. Events that match no branch, or an empty value, leave the state
 * untouched. Album purchase reports true to onSuccess and subscription reports false.
 */
package com.symelix.melomusic.features.payment.checkout

import com.symelix.melomusic.compose.EventState
import com.symelix.melomusic.core.model.KbzOrderResult
import com.symelix.melomusic.features.payment.PaymentEvent

class CheckoutEventHandler(
    private val onSuccess: (Boolean) -> Unit,
    private val onKbzOrderCreated: (KbzOrderResult) -> Unit,
    private val onDingerOrderCreated: (String) -> Unit,
    private val onMptOrderCreated: (String) -> Unit,
) : (EventState<PaymentEvent>) -> Unit {

    /**
     * The value is read again and cast in each branch because the when has no bound subject
     * variable to smart-cast.
     */
    override fun invoke(state: EventState<PaymentEvent>) {
        when (state.value) {
            PaymentEvent.AlbumPurchased -> {
                onSuccess.invoke(true)
                state.clear()
            }

            is PaymentEvent.Subscribed -> {
                onSuccess.invoke(false)
                state.clear()
            }

            is PaymentEvent.OrderCreated -> {
                onKbzOrderCreated.invoke((state.value as PaymentEvent.OrderCreated).order)
                state.clear()
            }

            is PaymentEvent.DingerOrderCreated -> {
                onDingerOrderCreated.invoke((state.value as PaymentEvent.DingerOrderCreated).url)
                state.clear()
            }

            is PaymentEvent.MptOrderCreated -> {
                onMptOrderCreated.invoke((state.value as PaymentEvent.MptOrderCreated).url)
                state.clear()
            }

            else -> Unit
        }
    }
}
