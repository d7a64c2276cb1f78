/*
 * Supplies the navigation actions reachable from this screen. Album detail and artist detail each
 * get a private NavDirections data class that puts their arguments into a Bundle. Every other
 * target hands off to NavLibraryDirections. The Bundle is rebuilt on each read of arguments, and
 * its keys must match the argument names of the destination.
 */
package com.symelix.melomusic.features.library.songs.purchased

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R

/**
 * The private constructor leaves the companion's functions as the only way to get directions.
 */
class PurchasedSongsFragmentDirections private constructor() {
  public companion object {
    /**
     * With the defaults, toAlbumDetail("a1") carries a null songId and show_store set to false.
     */
    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    public fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

    public fun toFollowedPlaylist(): NavDirections = NavLibraryDirections.toFollowedPlaylist()

    public fun toUserPlaylistDetail(playlistId: String): NavDirections =
        NavLibraryDirections.toUserPlaylistDetail(playlistId)

    public fun toFavoriteSongs(): NavDirections = NavLibraryDirections.toFavoriteSongs()

    public fun toRecentSongs(): NavDirections = NavLibraryDirections.toRecentSongs()

    public fun toPurchasedSongs(): NavDirections = NavLibraryDirections.toPurchasedSongs()

    public fun toFavoriteAlbums(): NavDirections = NavLibraryDirections.toFavoriteAlbums()

    public fun toPurchasedAlbums(): NavDirections = NavLibraryDirections.toPurchasedAlbums()

    public fun toDownloadedAlbums(): NavDirections = NavLibraryDirections.toDownloadedAlbums()

    public fun toDownloadedPlaylists(): NavDirections =
        NavLibraryDirections.toDownloadedPlaylists()
  }

  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ToAlbumDetail(
    val albumId: String,
    val songId: String?,
    val showStore: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.to_albumDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        // A null songId is still written, as a null value under the key.
        result.putString("songId", this.songId)
        // This key is show_store, not camel case like the others, so the destination must read it
        // under that exact name.
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  private data class ToArtistDetail(
    val artistId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.to_artistDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }
}
