/*
 * Exposes the favourite albums as a paged list. The injected PaginationUseCase holds the paging
 * state, and this view model only starts loads and supplies the repository call that fetches one
 * page.
 */
package com.symelix.melomusic.features.library.album.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.symelix.melomusic.core.data.AlbumRepository
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FavouriteAlbumViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val useCase: PaginationUseCase<AlbumMini>
) : ViewModel() {

    val albums: StateFlow<PagingState<AlbumMini>> = useCase.current

    init {
        // Starts the first load with forceRefresh set to true as soon as the view model is
        // created.
        load(true)
    }

    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            viewModelScope.launch {
                // The use case calls this lambda with a page index, and each call fetches that
                // page of favourite albums.
                useCase.execute(forceRefresh) { paramIndex ->
                    albumRepository.getFavoriteAlbum(paramIndex)
                }
            }
        }
    }

}
