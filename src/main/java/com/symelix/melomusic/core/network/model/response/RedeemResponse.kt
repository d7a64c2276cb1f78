/*
 * Redeem reply for kotlinx serialization: nullable integer status and message.
 */
package com.symelix.melomusic.core.network.model.response

import kotlinx.serialization.Serializable

@Serializable
data class RedeemResponse(
    val status: Int?,
    val message: String?
)
