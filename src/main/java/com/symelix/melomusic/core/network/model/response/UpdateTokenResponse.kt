/*
 * Carries the two nullable flags of a token-update reply; either may be null.
 */
package com.symelix.melomusic.core.network.model.response

data class UpdateTokenResponse (
    val success: Boolean?,
    val status: Boolean?
)
