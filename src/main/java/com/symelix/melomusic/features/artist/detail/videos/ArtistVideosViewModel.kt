/*
 * Loads an artist's videos page by page. The artist ID from saved state is bound into a page
 * loader that is handed to PaginationUseCase, and the screen observes the use case's own state
 * flow through videos. Construction starts a first load with forceRefresh set to true.
 */
package com.symelix.melomusic.features.artist.detail.videos

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.symelix.melomusic.core.data.ArtistRepository
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArtistVideosViewModel @Inject constructor(
  private val artistRepository: ArtistRepository,
  private val useCase: PaginationUseCase<Video>,
  savedStateHandle: SavedStateHandle
) : ViewModel() {
    
  /**
   * This is null when the saved state has no "artistId" entry, and load then launches nothing.
   */
  private val artistId: String? = savedStateHandle.get<String>("artistId")

  /**
   * This is the same flow object as useCase.current, so state that execute writes there reaches
   * observers directly.
   */
  val videos: MutableStateFlow<PagingState<Video>> = useCase.current

  init {
    load(forceRefresh = true)
  }

  fun load(forceRefresh: Boolean = false) {
    artistId?.let { id ->
      viewModelScope.launch {
        // execute passes in the page number, and this lambda only turns it into a repository
        // request for this artist.
        useCase.execute(forceRefresh) { currentPage ->
          artistRepository.getArtistVideos(id, currentPage)
        }
      }
    }
  }
}
