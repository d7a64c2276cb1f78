/*
 * Turns a search response into a SearchResult by running each of its seven category lists through
 * the matching injected mapper and collecting the results in a fixed order. A missing list becomes
 * an empty list, and any entry a mapper returns null for is skipped.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.SearchResult
import com.symelix.melomusic.core.network.model.response.SearchData

import javax.inject.Inject

class SearchResultMapper @Inject constructor(
    private val songMapper: SongMapper,
    private val artistMapper: ArtistMapper,
    private val albumMapper: AlbumMapper,
    private val playlistMapper: PlaylistMapper,
    private val videoMapper: VideoMapper,
    private val collectionMapper: AlbumCollectionMapper
) {
    fun map(input: SearchData?): SearchResult {
        // A null response is an error here rather than an empty result, so callers must handle
        // InvalidDataException.
        if (input == null) throw InvalidDataException()
        val store = input.store?.mapNotNull { albumMapper.mapMini(it) } ?: emptyList()
        val songs = input.songs?.mapNotNull(songMapper::map) ?: emptyList()
        val artists = input.artists?.mapNotNull(artistMapper::map) ?: emptyList()
        val albums = input.albums?.mapNotNull { albumMapper.mapMini(it) } ?: emptyList()
        val playlists = input.playlists?.mapNotNull(playlistMapper::map) ?: emptyList()
        val videos = input.videos?.mapNotNull(videoMapper::map) ?: emptyList()
        val collections = input.collections?.mapNotNull(collectionMapper::map) ?: emptyList()
        return SearchResult(store, songs, artists, albums, playlists, videos, collections)
    }
}
