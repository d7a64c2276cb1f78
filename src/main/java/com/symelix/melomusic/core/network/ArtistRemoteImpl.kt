/*
 * Implements the remote artist calls by wrapping each ArtistService request in handleResponse or
 * handleResponseInternal and converting the response body with the injected mappers. List results
 * drop any entry that is null or that the mapper maps to null. Paged results also need pagination
 * metadata. The class holds only its injected dependencies, so its methods can be called in any
 * order.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.ArtistDetail
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.ArtistMapper
import com.symelix.melomusic.core.network.mapper.PlaylistMapper
import com.symelix.melomusic.core.network.mapper.VideoMapper
import com.symelix.melomusic.core.network.service.ArtistService
import com.symelix.melomusic.core.network.utils.handleResponse
import com.symelix.melomusic.core.network.utils.handleResponseInternal
import javax.inject.Inject

internal class ArtistRemoteImpl @Inject constructor(
    private val artistService: ArtistService,
    private val artistMapper: ArtistMapper,
    private val videoMapper: VideoMapper,
    private val playlistMapper: PlaylistMapper,
) : ArtistRemote {

    override suspend fun fetchTopArtists(): NetworkResult<List<Artist>> {
        // If body.data is null, this lambda returns null instead of a Success, and
        // handleResponseInternal decides the outcome. An empty list still yields Success with no
        // artists.
        return handleResponseInternal({ artistService.fetchTopArtists() }) { body ->
            body.data?.mapNotNull { artistMapper.map(it) }
                ?.let { artists ->
                    NetworkResult.Success(artists)
                }
        }
    }

    override suspend fun fetchArtistDetail(id: String): NetworkResult<ArtistDetail> {
        return handleResponse({ artistService.artistDetail(id) }) { body ->
            artistMapper.map(body)
        }
    }

    override suspend fun toggleArtistFollow(id: String): NetworkResult<Pair<Boolean, Long>> {
        // Pairs the followed flag with the artist's follower count, using 0 when the count is
        // absent. For example, followed=true with a null count gives (true, 0L).
        return handleResponse({ artistService.toggleArtistFollow(id) }) { body ->
            body.followed to (body.artist.followerCounts ?: 0L)
        }
    }

    override suspend fun fetchFollowedArtists(): NetworkResult<List<Artist>> {
        // Follows the same null-data rule as fetchTopArtists.
        return handleResponseInternal({ artistService.fetchFollowedArtists() }) { body ->
            body.data?.mapNotNull { artistMapper.map(it) }
                ?.let { artists ->
                    NetworkResult.Success(artists)
                }
        }
    }

    override suspend fun fetchRecommendedArtists(): NetworkResult<List<Artist>> {
        // Follows the same null-data rule as fetchTopArtists.
        return handleResponseInternal({ artistService.recommendedArtists() }) { body ->
            body.data?.mapNotNull { artistMapper.map(it) }
                ?.let { artists ->
                    NetworkResult.Success(artists)
                }
        }
    }

    override suspend fun getArtistVideos(
        artistId: String,
        page: Int,
    ): NetworkResult<PaginateData<Video>> {
        // A null data list becomes an empty video list, and null items are skipped before mapping.
        return handleResponseInternal({ artistService.getArtistVideos(artistId, page) }) { paginationResponse ->
            val videos = paginationResponse.data
                ?.mapNotNull { it?.let { videoMapper.map(it) } }
                .orEmpty()

            // Success depends only on meta.pagination being present. Without it the lambda returns
            // null even when videos were mapped. Each missing field defaults to 0, so total=null
            // with per_page=20 gives totalItems 0 and pageSize 20.
            paginationResponse.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        totalItems = pagination.total ?: 0,
                        pageSize = pagination.per_page ?: 0,
                        currentPageItemSize = pagination.count ?: 0,
                        currentPage = pagination.current_page ?: 0,
                        totalPages = pagination.total_pages ?: 0,
                        data = videos
                    )
                )
            }
        }
    }

    override suspend fun getArtistPlaylists(artistId: String, page: Int): NetworkResult<PaginateData<Playlist>> {
        return handleResponseInternal({ artistService.getArtistPlaylists(artistId, page) }) {
            // Inside the item lambda, it refers to the non-null item, which shadows the outer
            // response it, so the mapper gets the item.
            val playlists = it.data
                ?.mapNotNull { item -> item?.let { playlistMapper.map(it) } }
                .orEmpty()

            // This uses the same pagination rule as getArtistVideos: missing metadata returns
            // null, and missing fields become 0.
            it.meta?.pagination?.let { pagination ->
                NetworkResult.Success(
                    PaginateData(
                        totalItems = pagination.total ?: 0,
                        pageSize = pagination.per_page ?: 0,
                        currentPageItemSize = pagination.count ?: 0,
                        currentPage = pagination.current_page ?: 0,
                        totalPages = pagination.total_pages ?: 0,
                        data = playlists
                    )
                )
            }
        }
    }
}
