/*
 * Builds the NavDirections that the downloaded-playlists screen passes to navigation when it
 * leaves. One destination, playlist detail, is built here with its own action id and argument
 * bundle. Every other destination forwards to NavLibraryDirections, so those actions and arguments
 * are set there.
 */
package com.symelix.melomusic.features.library.download.playlists

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R

public class DownloadedPlaylistsFragmentDirections private constructor() {
  public companion object {
    public fun toPlaylistDetail(playlistId: String): NavDirections =
        ToPlaylistDetail(playlistId)

    /**
     * From here on, each function forwards to the shared library directions unchanged, so its
     * action id is the one defined there.
     */
    public fun toFollowedPlaylist():
        NavDirections = NavLibraryDirections.toFollowedPlaylist()

    public fun toUserPlaylistDetail(playlistId: String):
        NavDirections = NavLibraryDirections.toUserPlaylistDetail(playlistId)

    public fun toFavoriteSongs(): NavDirections = NavLibraryDirections.toFavoriteSongs()

    public fun toRecentSongs(): NavDirections = NavLibraryDirections.toRecentSongs()

    public fun toPurchasedSongs(): NavDirections = NavLibraryDirections.toPurchasedSongs()

    public fun toFavoriteAlbums(): NavDirections = NavLibraryDirections.toFavoriteAlbums()

    public fun toPurchasedAlbums(): NavDirections = NavLibraryDirections.toPurchasedAlbums()

    public fun toDownloadedAlbums(): NavDirections = NavLibraryDirections.toDownloadedAlbums()

    public fun toDownloadedPlaylists(): NavDirections =
        NavLibraryDirections.toDownloadedPlaylists()

    public fun toArtistDetail(artistId: String): NavDirections =
        NavLibraryDirections.toArtistDetail(artistId)
  }

  /**
   * As a data class, two instances with the same playlistId are equal.
   */
  private data class ToPlaylistDetail(
    public val playlistId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.to_playlistDetail

    /**
     * A fresh Bundle is built on each read. The receiving screen must read the same "playlistId"
     * key. For example, toPlaylistDetail("42") gives action R.id.to_playlistDetail with playlistId
     * = "42".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        return result
      }
  }
}
