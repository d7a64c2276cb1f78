/*
 * Drives a screen that searches songs and adds them to one playlist. Typed text goes into
 * searchQuery, is debounced and handed to load, which pages through searchRepository via the
 * pagination use case. The use case's current state is combined with the set of added song ids, so
 * result hides every song already in that set. addSong grows that set only after the playlist
 * repository reports success.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.core.data.SearchRepository
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddSongsViewModel @Inject constructor(
  private val songRepository: SongRepository,
  private val searchRepository: SearchRepository,
  private val playlistRepository: PlaylistRepository,
  private val useCase: PaginationUseCase<Song>,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * The navigation arguments must carry playlistId; if it is absent, the !! throws while the view
   * model is being built.
   */
  private val playlistId: String = savedStateHandle.get<String>("playlistId")!!
  private val songIds = MutableStateFlow(setOf<String>())
  private val searchQuery = MutableStateFlow("")
  private val songs: StateFlow<PagingState<Song>> = useCase.current

  // Search results without the songs that were already added
  val result: Flow<PagingState<Song>> = combine(songs, songIds) { state, ids ->
    state.copy(data = state.data.filterNot { it.id in ids })
  }

  init {
    // Seeds the hidden set from the optional songIds argument, so songs already in the playlist
    // never show up in results.
    savedStateHandle.get<Array<String>>("songIds")
      ?.let { songIds.value = it.toHashSet() }

    // Typing "ro" then "roc" within 300 ms starts one search, for "roc". A blank query starts no
    // search, so the previous results stay.
    searchQuery.debounce(300)
      .distinctUntilChanged()
      .filterNot(String::isBlank)
      .map { load(forceRefresh = true, query = it) }
      .catch { emitError(it) }
      .launchIn(viewModelScope)
  }

  /**
   * The query is read when load is called and is captured for every page this run requests.
   */
  fun load(forceRefresh: Boolean = false, query: String = searchQuery.value) {
    viewModelScope.launch {
      useCase.execute(forceRefresh) { page ->
        searchRepository.searchSongs(query, page)
      }
    }
  }

  fun search(query: String) {
    searchQuery.value = query
  }

  fun addSong(songId: String) {
    viewModelScope.launch {
      // A non-Success result leaves the set unchanged, so the song stays listed and can be tried
      // again.
      if (playlistRepository.addSong(songId, playlistId) is NetworkResult.Success) {
        songIds.update { previous -> previous + songId }
      }
    }
  }

  private fun emitError(it: Throwable) {}
}
