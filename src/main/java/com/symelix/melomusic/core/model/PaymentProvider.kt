/*
 * Describes one payment option with its premium type and offered subscription plans.
 */
package com.symelix.melomusic.core.model

data class PaymentProvider(
    val label: String,
    val description: String,
    val type: MeloPayment,
    val premiumType: PremiumType,
    val plans: List<Subscription>
)
