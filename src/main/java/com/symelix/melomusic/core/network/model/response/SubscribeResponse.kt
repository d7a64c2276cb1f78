/*
 * Gson model of a subscribe reply: remaining amount, end time, and the ApiStatus status and
 * message.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
    @SerializedName("remained_amount")
    val remainingAmount:Long?,
    @SerializedName("end_at")
    val endAt:String?,
    override val status: Any?,
    override val message: String?
):ApiStatus
