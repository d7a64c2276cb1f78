/*
 * Order body whose JSON keys are the plain names item and id.
 */
package com.symelix.melomusic.core.network.model

data class MptOrderRequest(
    val item: Item
) {
    data class Item(
        val id: String
    )
}
