/*
 * Reads an order's status from the JSON key status.
 */
package com.symelix.melomusic.core.network.model

data class MptOrderStatusResponse(
    val status: String
)
