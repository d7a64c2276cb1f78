/*
 * Exposes one artist's paged playlists by passing through the PaginationUseCase's current flow,
 * with the artist id taken from saved state. Creating the view model starts a forced refresh. Each
 * load hands the use case a lambda that maps a page to the repository call for that artist.
 */
package com.symelix.melomusic.features.artist.detail.playlists

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.ArtistRepository
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ArtistPlaylistsViewModel
@Inject
constructor(
    private val artistRepository: ArtistRepository,
    private val useCase: PaginationUseCase<Playlist>,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
  private val artistId: String? = savedStateHandle["artistId"]

  private val playlists: StateFlow<PagingState<Playlist>> = useCase.current

  init {
    load(forceRefresh = true)
  }

  fun getPlaylists(): StateFlow<PagingState<Playlist>> = playlists

  fun load(forceRefresh: Boolean = false) {
    // When saved state has no artistId, load requests nothing, including the initial refresh.
    artistId?.let { artistId ->
      viewModelScope.launch {
        useCase.execute(forceRefresh) { page -> artistRepository.getArtistPlaylists(artistId, page) }
      }
    }
  }
}
