/*
 * Order reply holding a url and the order_id key, read as orderId.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class MptOrderResponse(
    val url: String?,
    @SerializedName("order_id")
    val orderId: String?,
)
