/*
 * Loads an artist's songs page by page. It reads artistId from saved state and hands the paging to
 * PaginationUseCase, and songs exposes that use case's current state.
 */
package com.symelix.melomusic.features.artist.detail.songs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ArtistSongsViewModel @Inject constructor(
    private val songRepository: SongRepository,
    private val useCase: PaginationUseCase<Song>,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val artistId: String? = savedStateHandle["artistId"]

    val songs: StateFlow<PagingState<Song>> = useCase.current

    init {
        // The first load runs with forceRefresh set to true as soon as the view model is created.
        load(forceRefresh = true)
    }

    fun load(forceRefresh: Boolean = false) {
        // Without an artistId no load is launched, and songs stays at the use case's current
        // state.
        if (artistId == null) return

        viewModelScope.launch {
            // Each page the use case asks for is fetched from the repository together with
            // artistId.
            useCase.execute(forceRefresh = forceRefresh) { page ->
                songRepository.fetchArtistSongs(artistId, page)
            }
        }
    }


}
