/*
 * Builds navigation actions from the search screen to the album, artist, playlist and genre detail
 * destinations. Each private data class pairs a fixed action id with a Bundle of its fields. The
 * companion factories are the only way to create these actions, and they return them typed as
 * NavDirections.
 */
package com.symelix.melomusic.features.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

class SearchFragmentDirections private constructor() {
  private data class ToAlbumDetail(
    val albumId: String,
    val songId: String? = null,
    val showStore: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_albumDetail

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one result leaves the
        // action itself unchanged.
        val result = Bundle()
        result.putString("albumId", this.albumId)
        // songId may be null and is then stored as a null string under "songId".
        result.putString("songId", this.songId)
        // This key is snake_case while the other keys are camelCase, so the destination must read
        // exactly "show_store".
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

  private data class ToPlaylistDetail(
    val playlistId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_playlistDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        return result
      }
  }

  private data class ToGenreDetail(
    val genreId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_genreDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("genreId", this.genreId)
        return result
      }
  }

  companion object {
    /**
     * The defaults mean no song and no store view. For example, toAlbumDetail("a1") yields albumId
     * a1, songId null and show_store false.
     */
    fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

    fun toPlaylistDetail(playlistId: String): NavDirections = ToPlaylistDetail(playlistId)

    fun toGenreDetail(genreId: String): NavDirections = ToGenreDetail(genreId)
  }
}
