/*
 * Holds a Kbz order reply. Its payment details sit two levels deep, under response.response,
 * beside top-level signing fields.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves null instead of failing.
 */
data class KbzOrderResponse(
    @SerializedName("response")
    val response: Response?,
    @SerializedName("new_sign")
    val sign: String?,
    @SerializedName("nonce_str")
    val nonceStr: String?,
    @SerializedName("orderInfo")
    val orderInfo: String?,
) {
    /**
     * This is only the outer wrapper; the payment fields live in KbzResponse.
     */
    data class Response(
        @SerializedName("response")
        val response: KbzResponse?,
    )

    data class KbzResponse(
        @SerializedName("result")
        val result: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("msg")
        val msg: String?,
        @SerializedName("merch_order_id")
        val merchOrderId: String?,
        @SerializedName("prepay_id")
        val prepayId: String?,
        @SerializedName("nonce_str")
        val nonceStr: String?,
        @SerializedName("sign_type")
        val signType: String?,
        @SerializedName("sign")
        val sign: String?,
    )
}
