/*
 * Pages through albums related to the albumId read from the saved state. It exposes the use case's
 * current paging state directly as albums. Each load hands PaginationUseCase a loader that asks
 * the repository for one page position. The first load, started from init, forces a refresh.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.AlbumRepository
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class RelatedAlbumsViewModel @Inject constructor(
  private val albumRepository: AlbumRepository,
  private val useCase: PaginationUseCase<AlbumMini>,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  private val albumId = savedStateHandle.get<String>("albumId")
  val albums: StateFlow<PagingState<AlbumMini>> = useCase.current

  init {
    load(
      forceRefresh = true
    )
  }

  fun load(forceRefresh: Boolean  = false){
    // With no albumId in the saved state, every load returns at once, including the initial one,
    // so albums keeps whatever state the use case starts with.
    val albumId = albumId ?: return
    viewModelScope.launch {
      // forceRefresh is passed straight through, and the use case decides which page position the
      // lambda receives.
      useCase.execute(forceRefresh) { pagePosition ->
        albumRepository.getRelatedAlbums(albumId, pagePosition)
      }
    }
  }
}
