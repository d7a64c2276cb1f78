/*
 * Builds the navigation actions that leave the genre detail screen: album detail, artist detail,
 * and the genre's album and artist lists. Callers reach them only through the companion factories,
 * which return plain NavDirections. Each private data class pairs a fixed action id with a getter
 * that builds a fresh Bundle on every read, so equal arguments give equal directions.
 */
package com.symelix.melomusic.features.genre

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

/**
 * This class is only a holder for the companion factories, and the private constructor keeps it
 * from being instantiated.
 */
class GenreDetailFragmentDirections private constructor() {
  private data class ToAlbumDetail(
    val albumId: String,
    val songId: String? = null,
    val showStore: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.to_albumDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        // songId is written even when it is null, so the key is always present in the bundle and
        // holds null when no song was given.
        result.putString("songId", this.songId)
        // The bundle key is show_store rather than the property name, so the destination must read
        // that exact key.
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

  private data class ToGenreAlbums(
    val genreId: String,
    val genreName: String,
  ) : NavDirections {
    /**
     * The genre album and genre artist actions send the same two keys and differ only in their
     * action id.
     */
    override val actionId: Int = R.id.to_genre_albums

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("genreId", this.genreId)
        result.putString("genreName", this.genreName)
        return result
      }
  }

  private data class ToGenreArtists(
    val genreId: String,
    val genreName: String,
  ) : NavDirections {
    override val actionId: Int = R.id.to_genre_artists

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("genreId", this.genreId)
        result.putString("genreName", this.genreName)
        return result
      }
  }

  companion object {
    /**
     * With the defaults, toAlbumDetail("a1") yields a bundle with albumId "a1", songId null and
     * show_store false.
     */
    fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

    fun toGenreAlbums(genreId: String, genreName: String): NavDirections = ToGenreAlbums(genreId,
        genreName)

    fun toGenreArtists(genreId: String, genreName: String): NavDirections = ToGenreArtists(genreId,
        genreName)
  }
}
