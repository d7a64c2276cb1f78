/*
 * Declares access to video data: live videos as a full list or one by id, paged plain and
 * recommended videos, and paged video playlists with detail by id. All calls suspend and wrap
 * their outcome in NetworkResult.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.LiveVideo
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.VideoPlaylist
import com.symelix.melomusic.core.model.pagination.PaginateData
import kotlinx.coroutines.flow.StateFlow

interface VideoRepository {
    suspend fun getLiveVideos(): NetworkResult<List<LiveVideo>>
    suspend fun getLiveDetail(id: String): NetworkResult<LiveVideo>
    suspend fun getVideos(page: Int): NetworkResult<PaginateData<Video>>
    suspend fun getRecommendedVideos(page: Int): NetworkResult<PaginateData<Video>>
    suspend fun getPlaylists(page: Int): NetworkResult<PaginateData<VideoPlaylist>>
    suspend fun getPlaylistDetail(id: String): NetworkResult<VideoPlaylist>

    // Live Stream Status
    val liveStatus: StateFlow<Boolean>
    /**
     * Returns nothing, so callers that need the status read it from liveStatus.
     */
    suspend fun refreshLiveStatus()
}
