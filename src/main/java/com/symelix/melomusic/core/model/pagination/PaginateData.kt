/*
 * Holds one page of a paged list and derives the neighbouring page numbers, the item offset and
 * the last-page flag from its counts.
 */
package com.symelix.melomusic.core.model.pagination

data class PaginateData<T>(
    val totalItems: Int,
    val pageSize: Int,
    val currentPageItemSize: Int,
    val currentPage: Int,
    val totalPages: Int,
    val data: List<T>
) {
    val nextPage: Int? =
        if (currentPage == totalPages) null else currentPage + 1
    val previousPage: Int? =
        if (currentPage == 1) null else currentPage - 1
    /**
     * Pages start at 1, so with size 10, page 3 gives 20.
     */
    val itemsBefore: Int = pageSize * (currentPage - 1)
    /**
     * Null instead of a negative count; e.g. 25 total, size 10, page 3 with 5 items gives 0.
     */
    val itemAfter: Int? = (totalItems - (itemsBefore + currentPageItemSize)).takeIf { it >= 0 }
    val isLastPage: Boolean = currentPage == totalPages
}
