/*
 * Wraps a page of nullable items with meta; status accepts any JSON type.
 */
package com.symelix.melomusic.core.network.model.response

class PaginationResponse<T>(
    val data: List<T?>?,
    val meta: Meta?,
    val status: Any?,
    val message: String?
)
