/*
 * Builds navigation actions for the notifications list: one local action that opens a
 * notification's detail screen with its id, plus direct delegations to NavDiscoverDirections for
 * album, artist, genre, playlist, collection, video playlist and live screens. The private
 * constructor and private data class mean callers only obtain NavDirections through the companion
 * functions.
 */
package com.symelix.melomusic.features.notification.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavDiscoverDirections
import com.symelix.melomusic.R

class NotificationsFragmentDirections private constructor() {
  private data class ToNotificationDetail(
    val notificationId: String,
  ) : NavDirections {
    /**
     * The navigation graph must define an action with this id reachable from the current
     * destination, or NavController.navigate throws at runtime.
     */
    override val actionId: Int = R.id.to_notificationDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the detail destination reads, and it is checked
        // only at runtime, so renaming either side silently breaks the hand-off.
        result.putString("notificationId", this.notificationId)
        return result
      }
  }

  companion object {
    /**
     * Returns the data class as plain NavDirections, so two calls with the same id compare equal.
     */
    fun toNotificationDetail(notificationId: String): NavDirections =
        ToNotificationDetail(notificationId)

    /// Discover Direction
    fun toAlbumDetail(
        albumId: String,
        songId: String? = null,
        showStore: Boolean = false
    ): NavDirections = NavDiscoverDirections.toAlbumDetail(albumId, songId, showStore)

    fun toArtistDetail(artistId: String): NavDirections =
        NavDiscoverDirections.toArtistDetail(artistId)

    fun toGenreDetail(genreId: String): NavDirections = NavDiscoverDirections.toGenreDetail(genreId)

    fun toPlaylistDetail(playlistId: String): NavDirections =
        NavDiscoverDirections.toPlaylistDetail(playlistId)

    fun toCollectionDetail(collectionId: String): NavDirections =
        NavDiscoverDirections.toCollectionDetail(collectionId)

    fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections =
        NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId)

    fun toLive(liveId: String): NavDirections = NavDiscoverDirections.toLive(liveId)
  }
}
