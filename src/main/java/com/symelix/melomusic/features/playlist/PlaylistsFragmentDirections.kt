/*
 * Builds the navigation actions that start from the playlists screen. The playlist detail action
 * is defined here and packs its id into a Bundle under "playlistId". The other actions are
 * forwarded to NavDiscoverDirections with the same arguments and defaults. The constructor is
 * private, so callers use only the companion functions.
 */
package com.symelix.melomusic.features.playlist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavDiscoverDirections
import com.symelix.melomusic.R

public class PlaylistsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions that carry the same playlist id compare equal.
   */
  private data class ToPlaylistDetail(
    public val playlistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_playlistDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key has to match the argument name the destination reads, and a fresh Bundle is
        // built on every access.
        result.putString("playlistId", this.playlistId)
        return result
      }
  }

  public companion object {
    public fun toPlaylistDetail(playlistId: String): NavDirections = ToPlaylistDetail(playlistId)

    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = NavDiscoverDirections.toAlbumDetail(albumId, songId, showStore)

    public fun toArtistDetail(artistId: String): NavDirections =
        NavDiscoverDirections.toArtistDetail(artistId)

    public fun toGenreDetail(genreId: String): NavDirections =
        NavDiscoverDirections.toGenreDetail(genreId)

    public fun toCollectionDetail(collectionId: String): NavDirections =
        NavDiscoverDirections.toCollectionDetail(collectionId)

    public fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections =
        NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId)

    public fun toLive(liveId: String): NavDirections = NavDiscoverDirections.toLive(liveId)
  }
}
