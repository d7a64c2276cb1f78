/*
 * Represents a price as unknown, zero, or a store-supplied string, serializable by both kotlinx
 * and Java serialization.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
sealed class Price : java.io.Serializable {
    @Serializable
    object Unknown: Price()

    @Serializable
    object Zero: Price()

    @Serializable
    data class Store(val value: String): Price()

    /**
     * Unknown and Zero both return null.
     */
    fun getOrNull(): String? {
        return if (this is Store) {
            value
        } else {
            null
        }
    }
}
