/*
 * Holds what an artist page shows: the artist's identity and follow state, plus counts and lists
 * of songs, albums, featured albums, videos and playlists, with flags derived from those counts.
 */
package com.symelix.melomusic.core.model

data class ArtistDetail(
    val id: String = "",
    val name: String = "",
    val description: String? = "",
    val image: String = "",
    val isFollowed: Boolean = false,
    val verified: Boolean,
    val followerCount: Long,
    val songCounts: Int,
    val songs: List<Song>,
    val albumCounts: Int,
    val albums: List<AlbumMini>,
    val featuredAlbums: List<AlbumMini>,
    val featuredAlbumCounts: Int,
    val videoCount: Int,
    val videos: List<Video>,
    val showMoreVideo: Boolean,
    val playlistCount: Int,
    val playlists: List<Playlist>,
    val showMorePlaylist: Boolean,
    val shareUrl: String,
) {
    /**
     * These flags read the counts, not the list sizes: songCounts 7 gives showMoreSong true, and 6
     * gives false.
     */
    val showMoreSong = songCounts > 6
    val hasSongs = songCounts > 0
    val showMoreAlbum = albumCounts > 6
    val hasAlbums = albumCounts > 0
    val showMoreFeaturingAlbum = featuredAlbumCounts > 6
    val hasFeaturingAlbums = featuredAlbumCounts > 0
    /**
     * Videos and playlists get no derived show-more flag, because those come in through the
     * constructor.
     */
    val hasVideos = videoCount > 0

    val hasPlaylists = playlistCount > 0
}
