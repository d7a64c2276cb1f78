/*
 * Declares suspend song calls returning NetworkResult, mixing unpaged lists with PaginateData
 * pages keyed by artist, genre, or the user's recent, favourite and purchased songs.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData

interface SongSource {
    suspend fun getTopSongs(): NetworkResult<List<Song>>
    suspend fun fetchArtistSongs(id: String, page: Int): NetworkResult<PaginateData<Song>>
    suspend fun fetchGenreSongs(id: String, page: Int): NetworkResult<PaginateData<Song>>
    suspend fun getRecentSongs(page: Int): NetworkResult<PaginateData<Song>>
    suspend fun getFavoriteSongs(page: Int): NetworkResult<PaginateData<Song>>
    suspend fun getPurchaseSongs(page: Int): NetworkResult<PaginateData<Song>>
    suspend fun sendRecent(songId: String): NetworkResult<Unit>
    /**
     * Returns a Boolean rather than Unit, unlike sendRecent, which reports only success or error.
     */
    suspend fun toggleSongFavorite(id: String): NetworkResult<Boolean>
    suspend fun getNextPlayingSongs(albumId: String): NetworkResult<List<Song>>
}
