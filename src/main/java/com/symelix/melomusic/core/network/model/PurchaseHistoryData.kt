/*
 * Describes one purchase record, mapping the JSON keys payment_service and created_at to camelCase
 * properties.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class PurchaseHistoryData(
    val id: String?,
    val amount: String?,
    @SerializedName("payment_service")
    val paymentService: String?,
    val type: String?,
    val name: String,
    @SerializedName("created_at")
    val createdAt: String
)
