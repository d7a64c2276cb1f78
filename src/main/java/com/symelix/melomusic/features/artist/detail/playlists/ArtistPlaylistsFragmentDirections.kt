/*
 * Builds the navigation action to playlist detail: toPlaylistDetail wraps the id in a private
 * NavDirections that uses action R.id.to_playlistDetail.
 */
package com.symelix.melomusic.features.artist.detail.playlists

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

class ArtistPlaylistsFragmentDirections private constructor() {
  private data class ToPlaylistDetail(
    public val playlistId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_playlistDetail

    /**
     * Builds a new Bundle on each read and stores the id under "playlistId".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("playlistId", this@ToPlaylistDetail.playlistId)
        return result
      }
  }

  public companion object {
    public fun toPlaylistDetail(playlistId: String): NavDirections = ToPlaylistDetail(playlistId)
  }
}
