/*
 * Holds an id and a name from a response; either may be null.
 */
package com.symelix.melomusic.core.network.model.response

data class PriceData(
    val id: String?,
    val name: String?
)
