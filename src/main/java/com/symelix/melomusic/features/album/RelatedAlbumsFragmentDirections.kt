/*
 * Builds the navigation action from the related-albums screen to album detail. The public factory
 * hides the private data class. That class reports action R.id.to_albumDetail and builds a new
 * Bundle, holding albumId, an optional songId and showStore, each time arguments is read.
 */
package com.symelix.melomusic.features.album

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

class RelatedAlbumsFragmentDirections private constructor() {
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
        // The flag goes under the key "show_store", not its property name, so the receiving side
        // must read that key.
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  companion object {
    fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)
  }
}
