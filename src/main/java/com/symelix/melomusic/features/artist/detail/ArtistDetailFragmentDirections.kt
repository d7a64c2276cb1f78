/*
 * Builds the navigation requests for the screens reachable from an artist's detail view. Each
 * companion function wraps its arguments in a private data class that implements NavDirections.
 * That class pairs a fixed action id with a Bundle of its arguments. Callers only ever hold the
 * NavDirections interface, and because the wrappers are data classes, two requests with equal
 * arguments compare equal.
 */
package com.symelix.melomusic.features.artist.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

/**
 * The private constructor means this class is never instantiated, so its companion functions are
 * the only way in.
 */
public class ArtistDetailFragmentDirections private constructor() {
  private data class ToArtistDetail(
    public val artistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_artistDetail

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a caller that mutates one result
        // does not change later reads.
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }

  private data class ToAlbumDetail(
    public val albumId: String,
    public val songId: String? = null,
    public val showStore: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_albumDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        // A null songId is still written under its key, so the key is present with a null value
        // rather than absent.
        result.putString("songId", this.songId)
        // This key is spelled show_store, unlike the camelCase property and the other keys, so
        // readers must use this exact key.
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  private data class ToPlaylistDetail(
    public val playlistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_playlistDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        return result
      }
  }

  private data class ToArtistSongs(
    public val artistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_artistSongs

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }

  private data class ToArtistVideos(
    public val artistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_artistVideos

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }

  /**
   * Unlike the other requests, this one carries two arguments, and isFeaturing has no default, so
   * every caller must choose it.
   */
  private data class ToArtistAlbums(
    public val artistId: String,
    public val isFeaturing: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_artistAlbums

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        result.putBoolean("isFeaturing", this.isFeaturing)
        return result
      }
  }

  private data class ToArtistPlaylists(
    public val artistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_artistPlaylists

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }

  public companion object {
    public fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

    /**
     * The defaults match those of ToAlbumDetail, so toAlbumDetail("a1") yields albumId "a1", a
     * null songId and show_store false.
     */
    public
        fun toAlbumDetail(
        albumId: String,
        songId: String? = null,
        showStore: Boolean = false,
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    public fun toPlaylistDetail(playlistId: String): NavDirections = ToPlaylistDetail(playlistId)

    public fun toArtistSongs(artistId: String): NavDirections = ToArtistSongs(artistId)

    public fun toArtistVideos(artistId: String): NavDirections = ToArtistVideos(artistId)

    public fun toArtistAlbums(artistId: String, isFeaturing: Boolean): NavDirections =
        ToArtistAlbums(artistId, isFeaturing)

    /**
     * Like the other single-argument requests, this puts only artistId into its Bundle.
     */
    public fun toArtistPlaylists(artistId: String): NavDirections = ToArtistPlaylists(artistId)
  }
}
