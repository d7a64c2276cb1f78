/*
 * Turns the video service's remote calls into NetworkResult values holding domain models. Each
 * method passes a service call and a mapping lambda to handleResponseInternal or handleResponse,
 * and the lambda converts the response with the injected mappers. In list results, entries a
 * mapper rejects are dropped. Paged methods build PaginateData from the body's pagination meta and
 * default each missing count to 0.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.LiveVideo
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.core.model.VideoPlaylist
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.LiveMapper
import com.symelix.melomusic.core.network.mapper.VideoMapper
import com.symelix.melomusic.core.network.service.VideoService
import com.symelix.melomusic.core.network.utils.handleResponse
import com.symelix.melomusic.core.network.utils.handleResponseInternal
import javax.inject.Inject

internal class VideoRemoteImpl @Inject constructor(
    private val videoService: VideoService,
    private val videoMapper: VideoMapper,
    private val liveMapper: LiveMapper
) : VideoRemote {

    /**
     * An entry liveMapper maps to null is dropped, so 5 entries with 2 rejected give Success of 3;
     * a null data field makes the lambda return null rather than Success.
     */
    override suspend fun getLiveVideos(): NetworkResult<List<LiveVideo>> {
        return handleResponseInternal(
            { videoService.getLiveVideos() },
            onResponse = { body -> body.data?.mapNotNull { liveMapper.map(it) }?.let { NetworkResult.Success(it) } }
        )
    }

    /**
     * A null data field makes the lambda return null rather than Success.
     */
    override suspend fun getLiveDetail(id: String): NetworkResult<LiveVideo> {
        return handleResponseInternal(
            { videoService.getLiveDetail(id) },
            onResponse = { body ->
                // An entry the mapper rejects is treated as invalid data
                body.data?.let { NetworkResult.Success(liveMapper.map(it) ?: throw InvalidDataException()) }
            }
        )
    }

    /**
     * Null items and items videoMapper maps to null are skipped, and a missing data list becomes
     * empty. Pagination is still required: without meta.pagination the lambda returns null even
     * when videos were parsed. Pagination with total 40 and per_page missing gives
     * PaginateData(40, 0, …).
     */
    override suspend fun getVideos(page: Int): NetworkResult<PaginateData<Video>> {
        return handleResponseInternal(
            { videoService.getVideos(page) },
            onResponse = { body ->
                val videos = body.data?.mapNotNull { it?.let(videoMapper::map) }.orEmpty()
                body.meta?.pagination?.let { p ->
                    NetworkResult.Success(PaginateData(
                        p.total ?: 0,
                        p.per_page ?: 0,
                        p.count ?: 0,
                        p.current_page ?: 0,
                        p.total_pages ?: 0,
                        videos
                    ))
                }
            }
        )
    }

    /**
     * Repeats the body of getVideos for the recommended endpoint, so a change to the paging
     * defaults must be made in both.
     */
    override suspend fun getRecommendedVideos(page: Int): NetworkResult<PaginateData<Video>> {
        return handleResponseInternal(
            { videoService.getRecommendedVideos(page) },
            onResponse = { body ->
                val videos = body.data?.mapNotNull { it?.let(videoMapper::map) }.orEmpty()
                body.meta?.pagination?.let { p ->
                    NetworkResult.Success(PaginateData(
                        p.total ?: 0,
                        p.per_page ?: 0,
                        p.count ?: 0,
                        p.current_page ?: 0,
                        p.total_pages ?: 0,
                        videos
                    ))
                }
            }
        )
    }

    /**
     * The same null skipping and zero defaults as getVideos apply; videoMapper.map resolves here
     * for playlist entries.
     */
    override suspend fun getPlaylists(page: Int): NetworkResult<PaginateData<VideoPlaylist>> {
        return handleResponseInternal(
            { videoService.getPlaylists(page) },
            onResponse = { body ->
                val playlists = body.data?.mapNotNull { it?.let(videoMapper::map) }.orEmpty()
                body.meta?.pagination?.let { p ->
                    NetworkResult.Success(PaginateData(
                        p.total ?: 0,
                        p.per_page ?: 0,
                        p.count ?: 0,
                        p.current_page ?: 0,
                        p.total_pages ?: 0,
                        playlists
                    ))
                }
            }
        )
    }

    /**
     * Uses handleResponse, whose mapper takes the detail directly; a detail the mapper rejects
     * throws InvalidDataException.
     */
    override suspend fun getPlaylistDetail(id: String): NetworkResult<VideoPlaylist> {
        return handleResponse(
            { videoService.getPlaylistDetail(id) },
            mapper = { detail -> videoMapper.map(detail) ?: throw InvalidDataException() }
        )
    }
}
