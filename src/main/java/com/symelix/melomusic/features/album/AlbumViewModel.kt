/*
 * Drives a paged, searchable list of store albums whose pages come from `PaginationUseCase`. The
 * search text and a two-way sort order are combined, so a change to either reloads the list from
 * the first page. The search text reaches the flow only after 300 ms without typing. `load` can
 * also be called directly, and it uses the current query and sorting unless others are passed in.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.AlbumRepository
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.SearchSorting
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlbumViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val useCase: PaginationUseCase<AlbumMini>
) : ViewModel() {
    /**
     * Cast to the read-only type so the screen cannot push paging states itself.
     */
    val albums = useCase.current as StateFlow<PagingState<AlbumMini>>

    /**
     * Starts empty, so the first combined emission, about 300 ms after start, loads ("", NEWEST)
     * with `forceRefresh` set to true.
     */
    private val searchQuery = MutableStateFlow("")

    private val _sorting = MutableStateFlow(SearchSorting.NEWEST)
    val sorting: StateFlow<SearchSorting> = _sorting

    // Reloads from scratch whenever the debounced query or the sorting changes
    private val searchFlow: Flow<Pair<String, SearchSorting>> = combine(
        searchQuery.debounce(300L),
        _sorting,
        transform = { query, sorting -> query to sorting }
    )
        .distinctUntilChanged()
        .onEach { (query, sorting) -> load(true, query, sorting) }

    /**
     * Must follow the `searchFlow` initializer, since initializers run in order and the property
     * would otherwise still be null here.
     */
    init {
        searchFlow.launchIn(viewModelScope)
    }

    fun load(
        forceRefresh: Boolean = false,
        query: String = searchQuery.value,
        sorting: SearchSorting = _sorting.value
    ) {
        // Each call starts its own coroutine, and nothing cancels a load that is still running.
        viewModelScope.launch {
            useCase.execute(forceRefresh) { page ->
                albumRepository.getStoreAlbums(page, query, sorting)
            }
        }
    }

    /**
     * Typing "ab" and then "abc" within 300 ms reloads only once, for "abc". Setting the same text
     * again is ignored by `distinctUntilChanged`.
     */
    fun search(query: String) {
        searchQuery.value = query
    }

    fun toggleToggle() {
        // `update` flips the value atomically. The combined flow then reloads the list from
        // scratch in the new order.
        _sorting.update {
            when (it) {
                SearchSorting.OLDEST -> SearchSorting.NEWEST
                SearchSorting.NEWEST -> SearchSorting.OLDEST
            }
        }
    }
}
