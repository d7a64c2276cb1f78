/*
 * Builds navigation actions for the favorite albums screen: a private ToAlbumDetail action packs
 * album detail arguments into a Bundle, and the companion object exposes factory functions, most
 * of which forward to the shared NavLibraryDirections actions.
 */
package com.symelix.melomusic.features.library.album.favorite

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R

class FavoriteAlbumsFragmentDirections private constructor() {
  private data class ToAlbumDetail(
    val albumId: String,
    val songId: String? = null,
    val showStore: Boolean = false
  ) :
      NavDirections {
    override val actionId: Int = R.id.to_albumDetail

    /**
     * A new Bundle is built on each read; songId may be stored as null, and the flag is written
     * under the key show_store, so the destination must read that exact key rather than showStore.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        result.putString("songId", this.songId)
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  companion object {
    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    /**
     * These forward unchanged to NavLibraryDirections, so their action ids and arguments come from
     * there.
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

    public fun toDownloadedPlaylists(): NavDirections = NavLibraryDirections.toDownloadedPlaylists()

    public fun toArtistDetail(artistId: String): NavDirections =
        NavLibraryDirections.toArtistDetail(artistId)
  }
}
