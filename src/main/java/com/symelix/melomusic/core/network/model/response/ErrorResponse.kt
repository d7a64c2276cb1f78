/*
 * Marked for kotlinx serialization; holds a nullable message and a nullable map of string lists.
 */
package com.symelix.melomusic.core.network.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val message: String?,
    val errors: Map<String, List<String>>?
)
