/*
 * Declares artist lookups, follow toggling, and per-artist paged videos and playlists, each as a
 * suspend call returning a NetworkResult. The list methods return complete lists in one result.
 * getArtistVideos and getArtistPlaylists instead take a page number and return PaginateData.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.ArtistDetail
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.pagination.PaginateData
import kotlin.Pair

interface ArtistRepository {

    suspend fun fetchTopArtists(): NetworkResult<List<Artist>>
    suspend fun fetchArtistDetail(id: String): NetworkResult<ArtistDetail>
    /**
     * Yields a Pair of a Boolean and a Long rather than a single flag.
     */
    suspend fun toggleArtistFollow(id: String): NetworkResult<Pair<Boolean, Long>>
    suspend fun fetchFollowedArtists(): NetworkResult<List<Artist>>
    suspend fun fetchRecommendedArtists(): NetworkResult<List<Artist>>

    suspend fun getArtistVideos(artistId: String, page: Int): NetworkResult<PaginateData<Video>>
    suspend fun getArtistPlaylists(artistId: String, page: Int): NetworkResult<PaginateData<Playlist>>

}
