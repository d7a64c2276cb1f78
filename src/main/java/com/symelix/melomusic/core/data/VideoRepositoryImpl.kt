/*
 * Forwards every video request to VideoRemote and hands back its NetworkResult unchanged, adding
 * one piece of held state, a live-stream flag. refreshLiveStatus reuses getLiveVideos to set the
 * flag, and collectors read it through liveStatus.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.model.LiveVideo
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.VideoPlaylist
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.VideoRemote
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoRepositoryImpl @Inject constructor(
    private val videoRemote: VideoRemote,
) : VideoRepository {

    private val _liveStatus = MutableStateFlow(false)
    override val liveStatus: StateFlow<Boolean> = _liveStatus

    override suspend fun refreshLiveStatus() {
        // Only a success updates the flag; on an error the previous value, which starts as false,
        // is kept.
        getLiveVideos().doOnSuccess { lives ->
            _liveStatus.value = lives.firstOrNull()?.url.isNullOrBlank().not()
        }
    }

    override suspend fun getLiveVideos(): NetworkResult<List<LiveVideo>> = videoRemote.getLiveVideos()
    override suspend fun getLiveDetail(id: String): NetworkResult<LiveVideo> = videoRemote.getLiveDetail(id)
    override suspend fun getVideos(page: Int): NetworkResult<PaginateData<Video>> = videoRemote.getVideos(page)
    override suspend fun getRecommendedVideos(page: Int): NetworkResult<PaginateData<Video>> = videoRemote.getRecommendedVideos(page)
    override suspend fun getPlaylists(page: Int): NetworkResult<PaginateData<VideoPlaylist>> = videoRemote.getPlaylists(page)
    override suspend fun getPlaylistDetail(id: String): NetworkResult<VideoPlaylist> = videoRemote.getPlaylistDetail(id)
}
