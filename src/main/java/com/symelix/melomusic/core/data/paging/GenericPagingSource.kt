/*
 * Adapts any page-numbered endpoint that returns PaginateData to the Paging library. Each load
 * asks apiCall for the page named by the key, starting at 1. The server's own previous and next
 * page numbers become the keys, so paging stops when the server returns null. The companion builds
 * Pagers with a page size of 20 and no placeholders, either around a fresh source per invalidation
 * or around a source the caller supplies.
 */
package com.symelix.melomusic.core.data.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.pagination.PaginateData
import kotlinx.coroutines.flow.Flow

private const val PAGE_INDEX = 1

class GenericPagingSource<D : Any>(
    private val apiCall: suspend (page: Int) -> NetworkResult<PaginateData<D>>,
) : PagingSource<Int, D>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, D> {
        // params.loadSize is not passed on, so the number of items in a page is whatever the
        // server returns.
        val page = params.key ?: PAGE_INDEX

        return when (val result = apiCall(page)) {
            is NetworkResult.Success -> {
                LoadResult.Page(
                    data = result.data.data,
                    prevKey = result.data.previousPage,
                    nextKey = result.data.nextPage,
                )
            }
            is NetworkResult.Error -> {
                // The exception goes to Paging's load state instead of being thrown.
                LoadResult.Error(result.exception)
            }
        }
    }

    /**
     * Reloads the page around the anchor. A page with prevKey 2 gives 3, and a first page with a
     * null prevKey and nextKey 2 gives 1. This assumes page numbers step by one.
     */
    override fun getRefreshKey(state: PagingState<Int, D>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        fun <D : Any> createPager(
            apiCall: suspend (page: Int) -> NetworkResult<PaginateData<D>>,
        ): Pager<Int, D> {
            return Pager(
                config = PagingConfig(pageSize = 20, enablePlaceholders = false),
                pagingSourceFactory = { GenericPagingSource(apiCall) },
            )
        }

        fun <D : Any> createSource(
            apiCall: suspend (page: Int) -> NetworkResult<PaginateData<D>>,
        ): PagingSource<Int, D> {
            return GenericPagingSource(apiCall)
        }

        /**
         * Reuses the given source until it is invalidated, because Paging needs a fresh instance
         * after invalidation. Only a GenericPagingSource can be rebuilt, with the same apiCall, so
         * any other invalid source is returned as is.
         */
        fun <D : Any> createPager(source: PagingSource<Int, D>): Pager<Int, D> {
            return Pager(
                config = PagingConfig(pageSize = 20, enablePlaceholders = false),
                pagingSourceFactory = {
                    if (source.invalid && source is GenericPagingSource) GenericPagingSource(source.apiCall) else source
                },
            )
        }

        fun <D : Any> createFlow(
            apiCall: suspend (page: Int) -> NetworkResult<PaginateData<D>>,
        ): Flow<PagingData<D>> {
            return createPager(apiCall = apiCall).flow
        }
    }
}
