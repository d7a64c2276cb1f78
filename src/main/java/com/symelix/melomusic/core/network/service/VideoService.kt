/*
 * Declares the Retrofit video calls: paged lists of videos, recommended videos and video
 * playlists, one video playlist by id, and live streams listed or fetched by id. The paged calls
 * take a page query value and return PaginationResponse. The live calls wrap results in
 * MeloResponse, and playlist detail returns a bare VideoPlaylistData.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.response.LiveVideoData
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import com.symelix.melomusic.core.network.model.response.VideoData
import com.symelix.melomusic.core.network.model.response.VideoPlaylistData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoService {
    @GET("api/v2/video")
    suspend fun getVideos(
        @Query("page") page: Int
    ): Response<PaginationResponse<VideoData>>

    @GET("/api/v2/playlist/videos/{id}")
    suspend fun getPlaylistDetail(@Path("id") id: String): Response<VideoPlaylistData>

    @GET("/api/v2/playlist-videos")
    suspend fun getPlaylists(
        @Query("page") page: Int
    ): Response<PaginationResponse<VideoPlaylistData>>

    @GET("api/v2/live")
    suspend fun getLiveVideos(): Response<MeloResponse<List<LiveVideoData>>>

    @GET("api/v2/live/{id}")
    suspend fun getLiveDetail(
        @Path("id") id: String
    ): Response<MeloResponse<LiveVideoData>>

    @GET("api/v2/recommended/videos")
    suspend fun getRecommendedVideos(
        @Query("page") page: Int
    ): Response<PaginationResponse<VideoData>>
}
