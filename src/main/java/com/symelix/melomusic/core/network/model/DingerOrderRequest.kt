/*
 * Wraps one Dinger order item under the JSON key "item".
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class DingerOrderRequest(
    @SerializedName("item")
    val item: DingerOrderRequestItem,
)
