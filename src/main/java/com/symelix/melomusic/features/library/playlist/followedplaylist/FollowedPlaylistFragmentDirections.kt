/*
 * Builds the NavDirections used to leave the followed-playlist screen. Playlist detail is built
 * locally as a private data class that carries the playlist id in a Bundle. Every other target is
 * passed straight to the NavLibraryDirections function of the same name. The private constructor
 * means callers can only use the companion functions.
 */
package com.symelix.melomusic.features.library.playlist.followedplaylist

import android.os.Bundle

import androidx.navigation.NavDirections

import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R

class FollowedPlaylistFragmentDirections private constructor() {
  companion object {
    public fun toPlaylistDetail(playlistId: String): NavDirections = ToPlaylistDetail(playlistId)

    public fun toFollowedPlaylist(): NavDirections = NavLibraryDirections.toFollowedPlaylist()

    public fun toUserPlaylistDetail(playlistId: String): NavDirections =
        NavLibraryDirections.toUserPlaylistDetail(playlistId)

    public fun toFavoriteSongs(): NavDirections = NavLibraryDirections.toFavoriteSongs()

    public fun toRecentSongs(): NavDirections = NavLibraryDirections.toRecentSongs()

    public fun toPurchasedSongs(): NavDirections = NavLibraryDirections.toPurchasedSongs()

    public fun toFavoriteAlbums(): NavDirections = NavLibraryDirections.toFavoriteAlbums()

    public fun toPurchasedAlbums(): NavDirections = NavLibraryDirections.toPurchasedAlbums()

    public fun toDownloadedAlbums(): NavDirections = NavLibraryDirections.toDownloadedAlbums()

    public fun toDownloadedPlaylists(): NavDirections = NavLibraryDirections.toDownloadedPlaylists()

    public fun toArtistDetail(artistId: String): NavDirections =
        NavLibraryDirections.toArtistDetail(artistId)
  }

  /**
   * Because this is a data class, two instances with the same playlistId compare equal and share a
   * hashCode.
   */
  private data class ToPlaylistDetail(
    public val playlistId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_playlistDetail

    /**
     * Each read creates a new Bundle, so changing one returned Bundle does not affect later reads.
     * The value is stored under the key "playlistId", which is the key the destination reads its
     * argument from.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        return result
      }
  }
}
