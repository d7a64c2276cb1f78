/*
 * Declares two Retrofit song calls: the next-play songs keyed by an id query value, wrapped in
 * MeloResponse, and the weekly top new songs as a bare list.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.SongData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SongService {
    @GET("api/v2/next-play-songs")
    suspend fun getNextPlayingSongs(@Query("id") id: String): Response<MeloResponse<List<SongData>>>

    @GET("api/v2/song/weekly-top-new")
    suspend fun getTopSongs(): Response<List<SongData>>
}
