/*
 * Gson model of one coin history entry: the sender, the receiver, the amount, the type and the
 * time.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class CoinHistoryData(
    val id: String?,
    @SerializedName("sender_id") val senderId: String?,
    @SerializedName("receiver_id") val receiverId: String?,
    val amount: Long?,
    val type: String?,
    @SerializedName("created_at") val createdAt: String
)
