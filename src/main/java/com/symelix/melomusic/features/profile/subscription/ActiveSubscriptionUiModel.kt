/*
 * Holds display-ready details of one active subscription; the action is nullable, so a
 * subscription may offer no action.
 */
package com.symelix.melomusic.features.profile.subscription

import com.symelix.melomusic.core.model.MeloPayment

data class ActiveSubscriptionUiModel(
    val planLabel: String,
    val expireDate: String,
    val paymentIconRes: Int,
    val paymentMethod: MeloPayment,
    val paymentMethodLabel: String,
    val action: ActiveSubscriptionAction?,
    val isAutoRenewal: Boolean
)
