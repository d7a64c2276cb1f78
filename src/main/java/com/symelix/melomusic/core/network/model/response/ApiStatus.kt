/*
 * Contract for responses that expose a nullable message and an untyped status.
 */
package com.symelix.melomusic.core.network.model.response

interface ApiStatus {
    val message: String?
    val status: Any?
}
