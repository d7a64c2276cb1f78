/*
 * Models the payment screen's state for either an album purchase or a subscription. Each subclass
 * overrides the selected payment method and derives from it whether the subscribe button is
 * enabled.
 */
package com.symelix.melomusic.features.payment

import com.symelix.melomusic.core.model.MeloPayment

sealed class PaymentMode(
    payment: MeloPayment?,
    val enableSubscribeButton: Boolean,
) {
    open val selectedPaymentMethod: MeloPayment? = payment

    /**
     * The button is enabled once any payment method is chosen; because copy() runs the constructor
     * again, copying with a new method recomputes the flag.
     */
    data class BuyAlbum(
        val albumId: String,
        val albumImage: String,
        val albumName: String,
        val albumArtistNames: String,
        val albumType: String,
        val trackCount: Int,
        val albumPrice: String,
        override val selectedPaymentMethod: MeloPayment? = null,
    ) : PaymentMode(
        payment = null,
        enableSubscribeButton = selectedPaymentMethod != null
    ) {
        val displayLabel = "$albumName ($albumType) - $albumArtistNames"
    }

    /**
     * Subscribing enables the button only when both a payment method and a plan id are set.
     */
    data class Subscribe(
        override val selectedPaymentMethod: MeloPayment? = null,
        val subscriptionPlans: Map<MeloPayment, List<SubscriptionPlanUiModel>>,
        val selectedPlanId: String? = null,
        val hasAutoRenewal: Boolean?,
    ) : PaymentMode(
        payment = null,
        enableSubscribeButton = selectedPaymentMethod != null && selectedPlanId != null
    ) {
        /**
         * Plans for the chosen method; empty when no method is chosen or the map has no entry for
         * that method.
         */
        val displayPlans =
            selectedPaymentMethod?.let {
                subscriptionPlans[it]
            }.orEmpty()

        val selectedPlan = displayPlans.find {
            it.isSelected(selectedPlanId)
        }
        /**
         * A null hasAutoRenewal yields an empty label.
         */
        val subscriptionType = when (hasAutoRenewal) {
            true -> "Auto Renewal"
            false -> "One-Time"
            else -> ""
        }
    }
}
