/*
 * Text-only reply holding a message and a status string named statue.
 */
package com.symelix.melomusic.core.network.model.response

data class AutoRenewalResponse(
    val message: String,
    val statue: String
)
