/*
 * Turns destination ids into NavDirections values for navigation actions. Each companion factory
 * wraps its arguments in a private data class. That class's actionId names the action, and its
 * arguments getter packs the fields into a Bundle under fixed string keys. Callers see only the
 * NavDirections interface, and the receiving destination must read the same keys.
 */
package com.symelix.melomusic

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only entry point, so nothing
 * creates an instance of the outer class.
 */
class NavDiscoverDirections private constructor() {
  public companion object {
    /**
     * The defaults cover the common case: toAlbumDetail("a1") yields albumId "a1", songId null and
     * show_store false.
     */
    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    public fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)

    public fun toGenreDetail(genreId: String): NavDirections = ToGenreDetail(genreId)

    public fun toPlaylistDetail(playlistId: String): NavDirections =
        ToPlaylistDetail(playlistId)

    public fun toCollectionDetail(collectionId: String): NavDirections =
        ToCollectionDetail(collectionId)

    public fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections =
        ToVideoPlaylistDetail(videoPlaylistId)

    public fun toLive(liveId: String): NavDirections = ToLive(liveId)
  }

  /**
   * Because these are data classes, two directions with equal fields compare equal and share a
   * hash code.
   */
  private data class ToAlbumDetail(
    public val albumId: String,
    public val songId: String?,
    public val showStore: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_albumDetail

    /**
     * Each read builds a new Bundle, so editing a returned Bundle does not change this object or
     * later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        // A null songId is still written, so the key is present with a null value rather than
        // absent.
        result.putString("songId", this.songId)
        // The key is show_store, not showStore, and the destination must read this exact spelling.
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  /**
   * Uses the same R.id.to_artistDetail action and artistId key as the artist route in
   * NavLibraryDirections.
   */
  private data class ToArtistDetail(
    public val artistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_artistDetail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }

  private data class ToGenreDetail(
    public val genreId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_genreDetail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("genreId", this.genreId)
        return result
      }
  }

  private data class ToPlaylistDetail(
    public val playlistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_playlistDetail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        return result
      }
  }

  private data class ToCollectionDetail(
    public val collectionId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_collectionDetail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("collectionId", this.collectionId)
        return result
      }
  }

  private data class ToVideoPlaylistDetail(
    public val videoPlaylistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_videoPlaylistDetail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("videoPlaylistId", this.videoPlaylistId)
        return result
      }
  }

  private data class ToLive(
    public val liveId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_live

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("liveId", this.liveId)
        return result
      }
  }
}
