/*
 * Gson response that holds the prebuilt URL returned for an order, which may be null.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class DingerOrderData(
    @SerializedName("prebuilt_url") val url: String?
)
