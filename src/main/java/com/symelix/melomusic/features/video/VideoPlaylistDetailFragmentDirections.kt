/*
 * Lists the navigation actions the video playlist detail screen can take, each forwarding its
 * arguments unchanged to the matching action in NavDiscoverDirections. Destinations and argument
 * packing are therefore decided there, not here. The private constructor leaves the companion
 * functions as the only way in.
 */
package com.symelix.melomusic.features.video

import androidx.navigation.NavDirections
import com.symelix.melomusic.NavDiscoverDirections

class VideoPlaylistDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * When callers omit them, songId stays null and showStore stays false before being passed on.
     */
    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = NavDiscoverDirections.toAlbumDetail(albumId, songId, showStore)

    public fun toArtistDetail(artistId: String): NavDirections =
        NavDiscoverDirections.toArtistDetail(artistId)

    public fun toGenreDetail(genreId: String): NavDirections =
        NavDiscoverDirections.toGenreDetail(genreId)

    public fun toPlaylistDetail(playlistId: String): NavDirections =
        NavDiscoverDirections.toPlaylistDetail(playlistId)

    public fun toCollectionDetail(collectionId: String): NavDirections =
        NavDiscoverDirections.toCollectionDetail(collectionId)

    /**
     * Lets this screen open another video playlist detail.
     */
    public fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections =
        NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId)

    public fun toLive(liveId: String): NavDirections = NavDiscoverDirections.toLive(liveId)
  }
}
