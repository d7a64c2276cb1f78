/*
 * Groups search hits into seven typed lists, and empty supplies a result in which every list has
 * no items.
 */
package com.symelix.melomusic.core.model

data class SearchResult(
    val store: List<AlbumMini>,
    val songs: List<Song>,
    val artists: List<Artist>,
    val albums: List<AlbumMini>,
    val playlists: List<Playlist>,
    val videos: List<Video>,
    val collections: List<AlbumCollection>
) {
    /**
     * Only songs, artists, albums and playlists are checked, so a result holding only store, video
     * or collection items still counts as empty.
     */
    val isEmpty get() = songs.isEmpty() && artists.isEmpty() && albums.isEmpty() && playlists.isEmpty()

    companion object {
        val empty = SearchResult(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    }
}
