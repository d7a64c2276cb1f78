/*
 * Carries order info with its sign and signType as three plain strings.
 */
package com.symelix.melomusic.core.model

data class KbzOrderResult(
    val orderInfo: String,
    val sign: String,
    val signType: String
)
