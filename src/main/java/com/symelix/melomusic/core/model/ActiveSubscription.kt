/*
 * Holds the user's current subscription: plan, payment method, auto-renewal setting, premium type
 * and end date.
 */
package com.symelix.melomusic.core.model

data class ActiveSubscription(
    val planId: String,
    val planLabel: String,
    val planName: String,

    val paymentMethodName: String,
    val paymentMethodLabel: String,
    val paymentMethod: MeloPayment,

    val isAutoRenewal: Boolean,
    val premiumType: PremiumType,
    val endDate: String
)
