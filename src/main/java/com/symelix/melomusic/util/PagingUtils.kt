/*
 * Maps a paging adapter's load states to loading, error and empty callbacks.
 */
package com.symelix.melomusic.util

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun PagingDataAdapter<*, *>.handleLoadStates(
    coroutineScope: CoroutineScope,
    onRefreshLoading: (isLoading: Boolean) -> Unit,
    onRefreshError: (Throwable?) -> Unit,
    onEmpty: (isEmpty: Boolean) -> Unit
) {
    coroutineScope.launch {
        this@handleLoadStates.loadStateFlow.collectLatest { loadStates ->

            onRefreshLoading(loadStates.refresh is LoadState.Loading)

            // Passes null whenever refresh is not in error, which lets callers clear a shown
            // error.
            onRefreshError((loadStates.refresh as? LoadState.Error)?.error)

            // True only when the source refresh finished, no more pages can be appended and the
            // adapter holds no items, e.g. a first load returning zero rows.
            val isListEmpty = loadStates.source.refresh is LoadState.NotLoading
                    && loadStates.append.endOfPaginationReached
                    && this@handleLoadStates.snapshot().isEmpty()

            onEmpty(isListEmpty)
        }
    }

}
