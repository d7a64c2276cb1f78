/*
 * Builds NavDirections for library navigation actions. Routes without arguments return
 * ActionOnlyNavDirections, which holds only an action id. The two routes that carry an id use
 * private data classes that pack it into a Bundle.
 */
package com.symelix.melomusic

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavLibraryDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections supplies an empty Bundle, so these destinations receive no
     * arguments.
     */
    public fun toFollowedPlaylist(): NavDirections =
        ActionOnlyNavDirections(R.id.toFollowedPlaylist)

    public fun toUserPlaylistDetail(playlistId: String): NavDirections =
        ToUserPlaylistDetail(playlistId)

    public fun toFavoriteSongs(): NavDirections =
        ActionOnlyNavDirections(R.id.toFavoriteSongs)

    public fun toRecentSongs(): NavDirections = ActionOnlyNavDirections(R.id.toRecentSongs)

    public fun toPurchasedSongs(): NavDirections =
        ActionOnlyNavDirections(R.id.toPurchasedSongs)

    public fun toFavoriteAlbums(): NavDirections =
        ActionOnlyNavDirections(R.id.toFavoriteAlbums)

    public fun toPurchasedAlbums(): NavDirections =
        ActionOnlyNavDirections(R.id.toPurchasedAlbums)

    public fun toDownloadedAlbums(): NavDirections =
        ActionOnlyNavDirections(R.id.toDownloadedAlbums)

    public fun toDownloadedPlaylists(): NavDirections =
        ActionOnlyNavDirections(R.id.toDownloadedPlaylists)

    public fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)
  }

  private data class ToUserPlaylistDetail(
    public val playlistId: String,
  ) : NavDirections {
    /**
     * R.id.to_userPlaylistDetail has an underscore, unlike argument-free ids such as
     * toFollowedPlaylist; each spelling must match the navigation resources.
     */
    public override val actionId: Int = R.id.to_userPlaylistDetail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        return result
      }
  }

  private data class ToArtistDetail(
    public val artistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_artistDetail

    /**
     * A fresh Bundle is built on every read, and the artistId key must match what the artist
     * destination reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
      }
  }
}
