/*
 * Implements SongRepository over SongSource, forwarding every call and keeping three running
 * totals. Loading any page of favorite, purchased or recent songs writes that response's
 * totalItems into the matching MutableStateFlow, which is exposed read-only through the StateFlow
 * overrides. The class is a singleton, so every observer shares the same counts, and each count
 * stays at 0 until a list of its kind first loads.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.SongSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class SongRepositoryImpl @Inject constructor(
    private val songSource: SongSource,
) : SongRepository {

    /**
     * Written only by getFavoriteSongs; toggleSongFavorite leaves this count alone, so it catches
     * up only on the next favorites load.
     */
    private val _favoriteSongsCount = MutableStateFlow(0)
    private val _recentSongsCount = MutableStateFlow(0)
    private val _purchasedSongsCount = MutableStateFlow(0)


    /**
     * Typed as StateFlow so that callers cannot set the count; only this class writes to the
     * backing flows.
     */
    override val purchasedSongsCount: StateFlow<Int> = _purchasedSongsCount

    override val favoriteSongsCount: StateFlow<Int> = _favoriteSongsCount

    override val recentSongsCount: StateFlow<Int> = _recentSongsCount

    override suspend fun sendRecent(songId: String): NetworkResult<Unit> {
        return songSource.sendRecent(songId)
    }

    override suspend fun getFavoriteSongs(page: Int): NetworkResult<PaginateData<Song>> {
        // The block receives the PaginateData of whatever page was asked for, so every page
        // refreshes the total: loading page 3 of a list reporting totalItems 42 sets the count to
        // 42.
        return songSource.getFavoriteSongs(page).doOnSuccess {
            _favoriteSongsCount.value = it.totalItems
        }
    }

    override suspend fun getPurchaseSongs(page: Int): NetworkResult<PaginateData<Song>> {
        return songSource.getPurchaseSongs(page).doOnSuccess {
            _purchasedSongsCount.value = it.totalItems
        }
    }

    override suspend fun getRecentSongs(page: Int): NetworkResult<PaginateData<Song>> {
        return songSource.getRecentSongs(page).doOnSuccess {
            _recentSongsCount.value = it.totalItems
        }
    }

    /**
     * Genre, artist, next-playing and top songs have no counter and pass through without any side
     * effect.
     */
    override suspend fun fetchGenreSongs(
        id: String,
        page: Int
    ): NetworkResult<PaginateData<Song>> {
        return songSource.fetchGenreSongs(id, page)
    }


    override suspend fun toggleSongFavorite(id: String): NetworkResult<Boolean> {
        return songSource.toggleSongFavorite(id)
    }

    override suspend fun fetchArtistSongs(
        id: String,
        page: Int
    ): NetworkResult<PaginateData<Song>> {
        return songSource.fetchArtistSongs(id, page)
    }

    override suspend fun getNextPlayingSongs(albumId: String): NetworkResult<List<Song>> {
        return songSource.getNextPlayingSongs(albumId)
    }

    override suspend fun getTopSongs(): NetworkResult<List<Song>> {
        return songSource.getTopSongs()
    }

}
