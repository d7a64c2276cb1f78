/*
 * One subscription option parsed by Gson; every field is nullable, and order comes from
 * custom_order.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class SubscriptionData(
    val id: String?,
    val label: String?,
    val amount: Long?,
    val day: Int?,

    @SerializedName("custom_order")
    val order: Int?

)
