/*
 * Exposes a paged list of an artist's albums, or of albums the artist features on, depending on a
 * saved-state flag. Each load hands PaginationUseCase a lambda that maps an offset to a repository
 * call, and results reach observers through albums.
 */
package com.symelix.melomusic.features.artist.detail.albums

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.AlbumRepository
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArtistAlbumsViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val useCase: PaginationUseCase<AlbumMini>,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * When absent, load does nothing and albums keeps the use case's current state.
     */
    private val artistId: String? = savedStateHandle["artistId"]
    /**
     * Falls back to false, so a missing flag shows the artist's own albums, whereas
     * fromSavedStateHandle would throw.
     */
    val isFeaturing: Boolean = savedStateHandle["isFeaturing"] ?: false

    val albums: StateFlow<PagingState<AlbumMini>> = useCase.current

    init {
        // The first page is fetched as soon as the view model is created, forcing a refresh.
        load(forceRefresh = true)
    }

    fun load(forceRefresh: Boolean = false) {
        artistId?.let { id ->
            viewModelScope.launch {
                useCase.execute(forceRefresh) { offset ->
                    if (isFeaturing) albumRepository.getArtistFeaturingAlbums(id, offset)
                    else albumRepository.getArtistAlbums(id, offset)
                }
            }
        }
    }

}
