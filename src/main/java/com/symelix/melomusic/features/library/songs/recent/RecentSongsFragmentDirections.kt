/*
 * Builds the navigation actions available from the recent songs screen. Album and artist detail
 * actions are local NavDirections data classes that carry their action id and pack their fields
 * into a Bundle on each read of arguments. The other destinations return whatever
 * NavLibraryDirections builds.
 */
package com.symelix.melomusic.features.library.songs.recent

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R

class RecentSongsFragmentDirections private constructor() {
  companion object {
    /**
     * songId and showStore default to null and false, so callers may pass only the album id.
     */
    fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

    fun toFollowedPlaylist(): NavDirections = NavLibraryDirections.toFollowedPlaylist()

    fun toUserPlaylistDetail(playlistId: String): NavDirections =
        NavLibraryDirections.toUserPlaylistDetail(playlistId)

    fun toFavoriteSongs(): NavDirections = NavLibraryDirections.toFavoriteSongs()

    fun toRecentSongs(): NavDirections = NavLibraryDirections.toRecentSongs()

    fun toPurchasedSongs(): NavDirections = NavLibraryDirections.toPurchasedSongs()

    fun toFavoriteAlbums(): NavDirections = NavLibraryDirections.toFavoriteAlbums()

    fun toPurchasedAlbums(): NavDirections = NavLibraryDirections.toPurchasedAlbums()

    fun toDownloadedAlbums(): NavDirections = NavLibraryDirections.toDownloadedAlbums()

    fun toDownloadedPlaylists(): NavDirections = NavLibraryDirections.toDownloadedPlaylists()
  }

  private data class ToAlbumDetail(
    public val albumId: String,
    public val songId: String?,
    public val showStore: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_albumDetail

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every get, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        result.putString("albumId", this.albumId)
        result.putString("songId", this.songId)
        // The Bundle key is show_store, not showStore, and the destination must read that exact
        // key.
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  private data class ToArtistDetail(
    public val artistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_artistDetail

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }
}
