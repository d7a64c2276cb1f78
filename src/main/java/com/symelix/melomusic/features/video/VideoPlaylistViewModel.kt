/*
 * Loads video playlists page by page: load hands PaginationUseCase a lambda that fetches one page
 * from VideoRepository, and playlists re-exposes the use case's current state.
 */
package com.symelix.melomusic.features.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.symelix.melomusic.core.data.VideoRepository
import com.symelix.melomusic.core.model.VideoPlaylist
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Video playlists, a page at a time; the paging state lives in the use case.
 */
class VideoPlaylistViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    private val useCase: PaginationUseCase<VideoPlaylist>
) : ViewModel() {

    val playlists: StateFlow<PagingState<VideoPlaylist>> = useCase.current

    init {
        // Forced at construction, so the first page is requested before any screen calls load.
        load(forceRefresh = true)
    }

    fun load(forceRefresh: Boolean = false) {
        // Each call starts a coroutine in viewModelScope, which is cancelled when the ViewModel is
        // cleared; the page number comes from the use case.
        viewModelScope.launch {
            useCase.execute(forceRefresh) { page ->
                videoRepository.getPlaylists(page)
            }
        }
    }
}
