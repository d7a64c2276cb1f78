/*
 * Holds paged list state in a single MutableStateFlow. execute fetches a page through the op
 * supplied by the caller, then replaces or appends the data. update and filter rewrite the loaded
 * items without fetching. The idle state has nextPage INVALID_PAGE, so on a fresh instance only a
 * call with forceRefresh = true fetches anything.
 */
package com.symelix.melomusic.domain.usecase

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.model.pagination.PagingState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Sentinel for "no page to fetch". It is stored whenever the server reports no nextPage.
 */
const val INVALID_PAGE = -1

class PaginationUseCase<T : Any> @Inject constructor() {

    private val idle =
        PagingState<T>(
            isLoading = false,
            data = listOf(),
            currentPage = 1,
            nextPage = INVALID_PAGE,
            error = null,
            canLoadMore = false,
            isRefresh = true
        )
    val current: MutableStateFlow<PagingState<T>> = MutableStateFlow(idle)

    suspend fun execute(
        forceRefresh: Boolean = false,
        op: suspend (page: Int) -> NetworkResult<PaginateData<T>>
    ) {
        val pageIndex = if (forceRefresh) 1 else current.value.nextPage
        // Example: page 3 returned nextPage null, so nextPage is INVALID_PAGE. A non-refresh call
        // then returns here without changing state until a refresh.
        if (pageIndex == INVALID_PAGE) return

        // canLoadMore stays false after an error too. nextPage is not advanced, so a later non-refresh
        // call retries the same page.
        current.update { it.copy(isLoading = true, error = null, canLoadMore = false, isRefresh = pageIndex == 1) }

        // op runs in the caller's coroutine context. No dispatcher switch happens here.
        val response =
            op.invoke(pageIndex)

        when (response) {
            is NetworkResult.Error -> current.update {
                it.copy(
                    isLoading = false,
                    error = response.exception,
                    isRefresh = pageIndex == 1
                )
            }

            is NetworkResult.Success -> {
                val paginate = response.data

                current.update { state ->
                    val newData =
                        if (pageIndex == 1) paginate.data else current.value.data + paginate.data

                    state.copy(
                        isLoading = false,
                        data = newData,
                        currentPage = paginate.currentPage,
                        nextPage = paginate.nextPage ?: INVALID_PAGE,
                        error = null,
                        canLoadMore = !paginate.isLastPage,
                        isRefresh = pageIndex == 1
                    )
                }
            }
        }
    }

    suspend fun update(op: (T) -> T) {
        // Applies op to every loaded item on the IO dispatcher. The paging fields are left
        // unchanged.
        withContext(Dispatchers.IO) {
            current.update { state ->
                val newData = state.data.map(op)
                state.copy(data = newData)
            }
        }
    }

    suspend fun filter(condition: (T) -> Boolean) {
        withContext(Dispatchers.IO) {
            // currentPage and nextPage stay the same, so the next execute continues from the
            // server's page number even after items are removed.
            current.update { state ->
                val newData = state.data.filter(condition)
                state.copy(data = newData)
            }
        }
    }
}
