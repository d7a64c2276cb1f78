/*
 * Supplies the navigation actions available from the store albums screen. Album detail is built
 * here by a private NavDirections class with action R.id.to_albumDetail. The artist, genre,
 * playlist, collection, video playlist and live destinations are delegated to
 * NavDiscoverDirections, so their action ids and argument keys come from there. Each factory call
 * returns a new NavDirections object.
 */
package com.symelix.melomusic.features.album

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavDiscoverDirections
import com.symelix.melomusic.R

class StoreAlbumsFragmentDirections private constructor() {
  private data class ToAlbumDetail(
    val albumId: String,
    val songId: String? = null,
    val showStore: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_albumDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        result.putString("songId", this.songId)
        // This uses the same "show_store" key as the related-albums action, so both screens open
        // album detail with the same argument keys.
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  companion object {
    /**
     * songId defaults to null and showStore to false, so a call with only albumId still yields a
     * bundle containing all three keys.
     */
    fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    /**
     * These delegates add no argument handling of their own; each forwards its id unchanged to
     * NavDiscoverDirections.
     */
    fun toArtistDetail(artistId: String): NavDirections =
        NavDiscoverDirections.toArtistDetail(artistId)

    fun toGenreDetail(genreId: String): NavDirections =
        NavDiscoverDirections.toGenreDetail(genreId)

    fun toPlaylistDetail(playlistId: String): NavDirections =
        NavDiscoverDirections.toPlaylistDetail(playlistId)

    fun toCollectionDetail(collectionId: String): NavDirections =
        NavDiscoverDirections.toCollectionDetail(collectionId)

    fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections =
        NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId)

    fun toLive(liveId: String): NavDirections = NavDiscoverDirections.toLive(liveId)
  }
}
