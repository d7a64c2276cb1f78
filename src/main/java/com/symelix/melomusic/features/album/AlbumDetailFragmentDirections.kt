/*
 * Builds the NavDirections for the three navigation actions leaving album detail. Callers only
 * reach the companion factories, which return private data classes pairing an action id with an
 * argument Bundle. ToAlbumDetail writes the same keys that AlbumDetailFragmentArgs reads back.
 */
package com.symelix.melomusic.features.album

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

class AlbumDetailFragmentDirections private constructor() {
  private data class ToAlbumDetail(
    val albumId: String,
    val songId: String? = null,
    val showStore: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_albumDetail

    /**
     * As a getter, this builds a fresh Bundle from the fields on every access.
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

  private data class ToArtistDetail(
    val artistId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_artistDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }

  private data class ToRelatedAlbums(
    val albumId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_related_albums

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        return result
      }
  }

  companion object {
    /**
     * toAlbumDetail("a1") yields songId null and showStore false, the same defaults
     * AlbumDetailFragmentArgs applies to absent keys.
     */
    fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

    fun toRelatedAlbums(albumId: String): NavDirections = ToRelatedAlbums(albumId)
  }
}
