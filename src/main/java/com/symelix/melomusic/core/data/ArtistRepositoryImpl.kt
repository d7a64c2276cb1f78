/*
 * Implements ArtistRepository by handing every call to the injected ArtistRemote with the same
 * arguments and returning its NetworkResult unchanged. No result is cached or transformed here.
 * The class keeps no state besides the remote, so the order of calls does not matter to it.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.ArtistDetail
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.ArtistRemote
import javax.inject.Inject
import kotlin.Pair

class ArtistRepositoryImpl @Inject constructor(
    private val artistRemote: ArtistRemote
) : ArtistRepository {

    override suspend fun fetchTopArtists(): NetworkResult<List<Artist>> {
        return artistRemote.fetchTopArtists()
    }

    override suspend fun fetchArtistDetail(id: String): NetworkResult<ArtistDetail> {
        return artistRemote.fetchArtistDetail(id)
    }

    /**
     * The Pair comes back exactly as the remote builds it, and nothing here records a local follow
     * state.
     */
    override suspend fun toggleArtistFollow(id: String): NetworkResult<Pair<Boolean, Long>> {
        return artistRemote.toggleArtistFollow(id)
    }

    override suspend fun fetchFollowedArtists(): NetworkResult<List<Artist>> {
        return artistRemote.fetchFollowedArtists()
    }

    override suspend fun fetchRecommendedArtists(): NetworkResult<List<Artist>> {
        return artistRemote.fetchRecommendedArtists()
    }

    /**
     * page passes through untouched, so the caller must supply the numbering the remote expects,
     * whether that starts at zero or one.
     */
    override suspend fun getArtistVideos(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<Video>> {
        return artistRemote.getArtistVideos(artistId, page)
    }

    override suspend fun getArtistPlaylists(
        artistId: String,
        page: Int
    ): NetworkResult<PaginateData<Playlist>> {
        return artistRemote.getArtistPlaylists(artistId, page)
    }
}
