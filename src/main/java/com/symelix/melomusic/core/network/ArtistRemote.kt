package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.ArtistDetail
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.pagination.PaginateData

/**
 * Contract for artist-related operations.
 */
interface ArtistRemote {

    /**
     * Fetch recommended artists.
     */
    suspend fun fetchRecommendedArtists(): NetworkResult<List<Artist>>

    /**
     * Fetch top artists.
     */
    suspend fun fetchTopArtists(): NetworkResult<List<Artist>>

    /**
     * Fetch followed artists.
     */
    suspend fun fetchFollowedArtists(): NetworkResult<List<Artist>>

    /**
     * Fetch detailed artist information.
     */
    suspend fun fetchArtistDetail(id: String): NetworkResult<ArtistDetail>

    /**
     * Toggle artist follow state.
     */
    suspend fun toggleArtistFollow(id: String): NetworkResult<Pair<Boolean, Long>>

    /**
     * Get videos of an artist.
     */
    suspend fun getArtistVideos(
        artistId: String,
        page: Int,
    ): NetworkResult<PaginateData<Video>>

    /**
     * Get playlists of an artist.
     */
    suspend fun getArtistPlaylists(
        artistId: String,
        page: Int,
    ): NetworkResult<PaginateData<Playlist>>
}
