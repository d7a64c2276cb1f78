/*
 * Declares access to song lists. Favorite, purchased, recent, genre and artist songs come as
 * pages, top and next-playing songs come as plain lists, and there are calls to toggle a favorite
 * and record a recently played song, while three count flows let screens show totals without
 * reloading a list.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData
import kotlinx.coroutines.flow.StateFlow

interface SongRepository {

    /**
     * Because it is a StateFlow, a new collector gets the current total at once.
     */
    val favoriteSongsCount: StateFlow<Int>
    suspend fun sendRecent(songId: String): NetworkResult<Unit>
    suspend fun getFavoriteSongs(page: Int): NetworkResult<PaginateData<Song>>
    suspend fun getPurchaseSongs(page: Int): NetworkResult<PaginateData<Song>>
    suspend fun getRecentSongs(page: Int): NetworkResult<PaginateData<Song>>
    suspend fun fetchGenreSongs(id: String, page: Int): NetworkResult<PaginateData<Song>>
    suspend fun toggleSongFavorite(id: String): NetworkResult<Boolean>
    suspend fun fetchArtistSongs(id: String, page: Int): NetworkResult<PaginateData<Song>>
    suspend fun getNextPlayingSongs(albumId: String): NetworkResult<List<Song>>
    suspend fun getTopSongs(): NetworkResult<List<Song>>
    val recentSongsCount: StateFlow<Int>
    val purchasedSongsCount: StateFlow<Int>
}
