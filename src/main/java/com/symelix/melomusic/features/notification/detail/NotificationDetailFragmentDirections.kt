/*
 * Builds the NavDirections values that the notification detail screen hands to navigation when it
 * leaves for another screen. The private constructor leaves the companion factories as the only
 * entry points. Album and playlist detail are modelled by local data classes that pack their
 * fields into a Bundle under fixed keys. Every other factory forwards its arguments unchanged to
 * NavMainDirections, so those destinations get the same directions as from any other screen.
 */
package com.symelix.melomusic.features.notification.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

class NotificationDetailFragmentDirections private constructor() {
  /**
   * Carries album-detail arguments; toAlbumDetail("a1") yields albumId "a1", songId null and
   * show_store false. As a data class, two instances with equal fields are equal.
   */
  private data class ToAlbumDetail(
    public val albumId: String,
    public val songId: String? = null,
    public val showStore: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.to_albumDetail

    /**
     * A fresh Bundle is built on every read, so changes made to one returned Bundle never reach
     * the next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        // A null songId is stored as a null string under "songId" rather than the key being left
        // out.
        result.putString("songId", this.songId)
        // This key is written in snake case ("show_store"), unlike the property name and the other
        // keys, so whatever reads it must use that exact spelling.
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  /**
   * Same pattern as ToAlbumDetail, with a single required playlistId and no defaults.
   */
  private data class ToPlaylistDetail(
    public val playlistId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_playlistDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        return result
      }
  }

  /**
   * Only toAlbumDetail and toPlaylistDetail construct local classes; each remaining factory
   * returns whatever NavMainDirections returns for the same arguments.
   */
  public companion object {
    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    public fun toPlaylistDetail(playlistId: String): NavDirections =
        ToPlaylistDetail(playlistId)

    public fun toCollectionDetail(collectionId: String): NavDirections =
        NavMainDirections.toCollectionDetail(collectionId)

    public fun toNotificationSettings(): NavDirections =
        NavMainDirections.toNotificationSettings()

    public fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

    public fun toPayment(payload: PaymentScreenPayload): NavDirections =
        NavMainDirections.toPayment(payload)

    public fun toPaymentWebview(url: String): NavDirections =
        NavMainDirections.toPaymentWebview(url)

    public fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

    public fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

    public fun toArtistDetail(artistId: String): NavDirections =
        NavMainDirections.toArtistDetail(artistId)

    public fun toNotificationDetail(notificationId: String): NavDirections =
        NavMainDirections.toNotificationDetail(notificationId)

    public fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId)

    public fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song)

    public fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()

    public fun toCreatePlaylist(songId: String?): NavDirections =
        NavMainDirections.toCreatePlaylist(songId)

    public fun toUserPlaylists(songId: String?): NavDirections =
        NavMainDirections.toUserPlaylists(songId)

    public fun toUserPlaylistDetail(playlistId: String): NavDirections =
        NavMainDirections.toUserPlaylistDetail(playlistId)

    public fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections =
        NavMainDirections.toAddSongs(playlistId, songIds)

    public fun toProfile(): NavDirections = NavMainDirections.toProfile()

    /**
     * The defaults for currentArtistId and userPlaylistId are the four-letter text "null", not a
     * null reference, and they are passed on as given.
     */
    public fun toSongMenu(
      song: Song,
      isOwnPlaylist: Boolean = false,
      fromAlbum: Boolean = false,
      currentArtistId: String? = "null",
      userPlaylistId: String? = "null"
    ): NavDirections = NavMainDirections.toSongMenu(song, isOwnPlaylist, fromAlbum,
        currentArtistId, userPlaylistId)

    public fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)

    public fun toManageSubscription(): NavDirections =
        NavMainDirections.toManageSubscription()
  }
}
