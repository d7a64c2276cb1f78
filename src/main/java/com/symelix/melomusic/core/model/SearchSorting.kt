/*
 * Chooses between oldest-first and newest-first ordering of search results.
 */
package com.symelix.melomusic.core.model

enum class SearchSorting {
    OLDEST, NEWEST
}
