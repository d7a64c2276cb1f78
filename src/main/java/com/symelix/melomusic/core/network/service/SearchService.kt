/*
 * Declares the Retrofit search calls: a combined search, paged per-category searches and the
 * recent-search history. The five category methods hit one endpoint and differ only in the type
 * query value and in the model the paged result is parsed into. The type sent must therefore match
 * the declared element type. History is read with GET and written with POST on the same path, and
 * clear-all removes it.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.model.SearchType
import com.symelix.melomusic.core.network.model.response.AlbumData
import com.symelix.melomusic.core.network.model.response.ArtistData
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import com.symelix.melomusic.core.network.model.response.PlaylistData
import com.symelix.melomusic.core.network.model.response.SearchData
import com.symelix.melomusic.core.network.model.response.SearchHistoryData
import com.symelix.melomusic.core.network.model.response.SongData

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {
    @GET("api/v2/search")
    suspend fun search(@Query("q") search: String): Response<SearchData>

    /**
     * Kotlin fills the type default in at the call site, so callers normally pass only keyword and
     * page by name, e.g. searchSongs(keyword = "a", page = 1).
     */
    @GET("api/v2/new-search")
    suspend fun searchSongs(
        @Query("keyword") keyword: String,
        @Query("type") type: String = SearchType.Song.value,
        @Query("page") page: Int,
    ): Response<PaginationResponse<SongData>>

    @GET("api/v2/new-search")
    suspend fun searchArtists(
        @Query("keyword") keyword: String,
        @Query("type") type: String = SearchType.Artist.value,
        @Query("page") page: Int,
    ): Response<PaginationResponse<ArtistData>>

    @GET("api/v2/new-search")
    suspend fun searchAlbums(
        @Query("keyword") keyword: String,
        @Query("type") type: String = SearchType.Album.value,
        @Query("page") page: Int,
    ): Response<PaginationResponse<AlbumData>>

    @GET("api/v2/new-search")
    suspend fun searchStoreAlbums(
        @Query("keyword") keyword: String,
        @Query("type") type: String = SearchType.Store.value,
        @Query("page") page: Int,
    ): Response<PaginationResponse<AlbumData>>

    @GET("api/v2/new-search")
    suspend fun searchPlaylists(
        @Query("keyword") keyword: String,
        @Query("type") type: String = SearchType.Playlist.value,
        @Query("page") page: Int,
    ): Response<PaginationResponse<PlaylistData>>

    @GET("api/v2/recent-search")
    suspend fun fetchHistory(): Response<MeloResponse<List<SearchHistoryData>>>

    @POST("api/v2/recent-search")
    @FormUrlEncoded
    suspend fun saveSearchHistory(
        @Field("keyword") keyword: String
    ): Response<SearchHistoryData>

    /**
     * Response<Unit> discards any body, so callers learn only whether the status was successful.
     */
    @POST("api/v2/recent-search/clear-all")
    suspend fun clearSearchHistory(): Response<Unit>
}
