/*
 * Declares suspend video calls returning NetworkResult: paged videos, playlists and
 * recommendations via PaginateData, an unpaged live video list, and detail lookups by id.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.LiveVideo
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.VideoPlaylist
import com.symelix.melomusic.core.model.pagination.PaginateData

interface VideoRemote {
    suspend fun getVideos(page: Int): NetworkResult<PaginateData<Video>>
    suspend fun getPlaylists(page: Int): NetworkResult<PaginateData<VideoPlaylist>>
    suspend fun getRecommendedVideos(page: Int): NetworkResult<PaginateData<Video>>
    /**
     * Live videos come back as a plain List with no page parameter.
     */
    suspend fun getLiveVideos(): NetworkResult<List<LiveVideo>>
    suspend fun getLiveDetail(id: String): NetworkResult<LiveVideo>
    suspend fun getPlaylistDetail(id: String): NetworkResult<VideoPlaylist>
}
