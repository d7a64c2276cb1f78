package com.symelix.melomusic.core.network.model.response

// Pagination link holder
data class Links(
    val next: String?,
    val previous: String?
)
