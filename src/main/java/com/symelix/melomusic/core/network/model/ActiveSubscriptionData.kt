/*
 * Gson model of the user's current subscription: its plan, payment method, auto-renewal flag,
 * premium type and end date. Each field is nullable, and Gson leaves a field null when its key is
 * absent.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class ActiveSubscriptionData(
    @SerializedName("current_plan_id") val planId: String?,
    @SerializedName("current_plan_label") val planLabel: String?,
    @SerializedName("current_plan_namel") val planName: String?,
    @SerializedName("payment_name") val paymentMethodName: String?,
    @SerializedName("payment_label") val paymentMethodLabel: String?,
    @SerializedName("is_auto_renewal") val isAutoRenewal: Boolean?,
    @SerializedName("premium_type") val premiumType: String?,
    @SerializedName("end_date") val endDate: String?
)
