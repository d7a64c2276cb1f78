/*
 * Wraps one Kbz order item under the JSON key "item".
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class KbzOrderRequest(
    @SerializedName("item")
    val item: KbzOrderRequestItem,
)
