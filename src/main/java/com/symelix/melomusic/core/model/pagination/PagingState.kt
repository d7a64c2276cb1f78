/*
 * Tracks a paged list's loading state; showEmpty marks a finished, error-free first page with no
 * items.
 */
package com.symelix.melomusic.core.model.pagination

data class PagingState<T>(
    val isLoading: Boolean,
    val data: List<T>,
    val currentPage: Int,
    val nextPage: Int,
    val error: Throwable?,
    val canLoadMore: Boolean,
    val isRefresh: Boolean
) {
    val showEmpty =
        isLoading.not() && error == null && data.isEmpty() && currentPage == 1
}
