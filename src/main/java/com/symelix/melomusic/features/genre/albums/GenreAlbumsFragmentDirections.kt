/*
 * Builds the to_albumDetail navigation action. toAlbumDetail wraps its arguments in a private
 * NavDirections whose arguments Bundle is rebuilt on every read.
 */
package com.symelix.melomusic.features.genre.albums

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

class GenreAlbumsFragmentDirections private constructor() {
  companion object {
    fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false
    ): NavDirections = ToAlbumDetail(
      albumId = albumId, songId = songId, showStore = showStore
    )
  }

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
        // showStore is stored under "show_store", not "showStore", so the receiving side must read
        // that exact key. A null songId is still written, as a key with a null value.
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }
}
