/*
 * Generic reply envelope wrapping a payload of type T with status and message.
 */
package com.symelix.melomusic.core.network.model.response

data class MeloResponse<T>(val data: T, val status: Any?, val message: String?)
