/*
 * Supplies the navigation actions available from the favorite-songs screen as NavDirections
 * values. Two private data classes pair a fixed action id with a Bundle of arguments, and the
 * companion factories are the only way to build them, so callers see only NavDirections. The
 * remaining factories return the library-wide actions from NavLibraryDirections unchanged.
 */
package com.symelix.melomusic.features.library.songs.favorite

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R

class FavoriteSongsFragmentDirections private constructor() {
  private data class ToArtistDetail(
    val artistId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.to_artistDetail

    /**
     * Built anew on every read, so each navigation gets its own Bundle; the key strings must match
     * the argument names the destination reads.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putString("artistId", this@ToArtistDetail.artistId)
      }
  }

  private data class ToAlbumDetail(
    val albumId: String,
    val songId: String? = null,
    val showStore: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.to_albumDetail

    override val arguments: Bundle
      get() = Bundle().apply {
        putString("albumId", this@ToAlbumDetail.albumId)
        // A null songId is still written, so the key is present with a null value.
        putString("songId", this@ToAlbumDetail.songId)
        putBoolean("show_store", this@ToAlbumDetail.showStore)
      }
  }

  companion object {
    fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

    public fun toAlbumDetail(
    albumId: String,
    songId: String? = null,
    showStore: Boolean = false,
  ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    /**
     * These delegate, so this screen reuses the shared library actions and their ids instead of
     * declaring its own.
     */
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
}
