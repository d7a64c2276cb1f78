/*
 * Declares the Retrofit calls for playlists: public listing and detail, following, the user's own
 * playlists (fetch, create, delete) and adding or removing songs. Each suspend method returns
 * Retrofit's Response, so an HTTP error status does not throw. Callers check isSuccessful and read
 * body, which is null on failure, while connection failures surface as exceptions. Some results
 * arrive wrapped in MeloResponse and others as the bare model, so callers unwrap per endpoint.
 */
package com.symelix.melomusic.core.network.service

import com.symelix.melomusic.core.network.model.response.AddSongToPlaylistResponse
import com.symelix.melomusic.core.network.model.response.CreatePlaylistResponse
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PlaylistData
import com.symelix.melomusic.core.network.model.response.PlaylistFollowResponse
import com.symelix.melomusic.core.network.model.response.RemoveSongResponse
import com.symelix.melomusic.core.network.model.response.SongData
import com.symelix.melomusic.core.network.model.response.UserPlaylistData

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaylistService {
    @GET("api/v2/playlist")
    suspend fun fetchPlaylists(): Response<List<PlaylistData>>

    /**
     * Only the id is sent, as a playlist_id form field in the request body, and the outcome is
     * read from PlaylistFollowResponse.
     */
    @FormUrlEncoded
    @POST("api/v2/follow-playlist")
    suspend fun togglePlaylistFollow(
        @Field("playlist_id") id: String
    ): Response<PlaylistFollowResponse>

    @GET("api/v2/playlist/{id}")
    suspend fun fetchPlaylistDetail(@Path("id") id: String): Response<PlaylistData>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segment in the base URL, unlike the relative paths above.
     */
    @GET("/api/v2/me/followed-playlists")
    suspend fun fetchFollowedPlaylists(): Response<MeloResponse<List<PlaylistData>>>

    @GET("/api/v2/my-play-lists")
    suspend fun fetchUserPlaylists(): Response<MeloResponse<List<UserPlaylistData>>>

    @GET("/api/v2/my-play-list/{id}")
    suspend fun fetchUserPlaylistById(
        @Path("id") id: String
    ): Response<MeloResponse<UserPlaylistData>>

    @DELETE("/api/v2/my-play-list/delete/{playlist_id}")
    suspend fun deletePlaylistById(
        @Path(value = "playlist_id") playlistId: String,
    ): Response<MeloResponse<List<UserPlaylistData>>>

    /**
     * Although this is a POST, name, description and the integer public flag go in the URL query
     * string, percent-encoded, and the request body is empty.
     */
    @POST("/api/v2/my-play-list/create")
    suspend fun createPlaylist(
        @Query("name") name: String,
        @Query("description") description: String,
        @Query("public") public: Int,
    ): Response<CreatePlaylistResponse>

    @POST("/api/v2/my-play-list/create/song")
    suspend fun createPlaylistWithSong(
        @Query("name") name: String,
        @Query("description") description: String,
        @Query("public") public: Int,
        @Query("song_id") songId: String,
    ): Response<CreatePlaylistResponse>

    @POST("/api/v2/my-play-list/add/song")
    suspend fun addSongToPlaylist(
        @Query("song_id") songId: String,
        @Query("playlist_id") playlistId: String,
    ): Response<AddSongToPlaylistResponse>

    @GET("api/v2/playlist/{playlist_id}/songs")
    suspend fun fetchPlaylistSongs(
        @Path("playlist_id") playlistId: String,
    ): Response<MeloResponse<List<SongData>>>

    @DELETE("/api/v2/my-play-list/{playlist_id}/delete/song/{song_id}")
    suspend fun removeSongFromPlaylist(
        @Path("playlist_id") playlistId: String,
        @Path("song_id") songId: String
    ): Response<MeloResponse<RemoveSongResponse>>
}
