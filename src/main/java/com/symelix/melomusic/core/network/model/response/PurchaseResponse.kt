/*
 * Purchase reply with ApiStatus's status and message, plus item_name as itemName.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
    override val status: Any?,
    override val message: String?,
    @SerializedName("item_name") val itemName: String
) : ApiStatus
