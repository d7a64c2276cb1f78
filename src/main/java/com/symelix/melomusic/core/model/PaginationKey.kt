/*
 * Pairs an identifier with previous and next page numbers, either of which may be null.
 */
package com.symelix.melomusic.core.model

data class PaginationKey(
    val keyId: String,
    val prevKey: Int?,
    val nextKey: Int?
)
