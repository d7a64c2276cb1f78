/*
 * Loads video pages into a paging state shared with the use case: each load launches a coroutine
 * that passes the use case a lambda fetching one page from the repository.
 */
package com.symelix.melomusic.features.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.symelix.melomusic.core.data.VideoRepository
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VideoListViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    private val useCase: PaginationUseCase<Video>
) : ViewModel() {

    /**
     * Exposes the use case's own flow, so collectors see whatever execute writes.
     */
    val videos: MutableStateFlow<PagingState<Video>> = useCase.current

    init {
        load(forceRefresh = true)
    }

    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            useCase.execute(forceRefresh) { page ->
                videoRepository.getVideos(page)
            }
        }
    }
}
