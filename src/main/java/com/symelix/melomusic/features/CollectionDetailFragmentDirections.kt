/*
 * Builds NavDirections for navigating away from the collection detail screen. Only the
 * album-detail route is defined here, as ToAlbumDetail with action R.id.to_albumDetail. Every
 * other companion method forwards its arguments unchanged to the matching NavMainDirections
 * factory, so those routes and their bundles are whatever that class defines. Callers hand the
 * returned object to a NavController, which uses its actionId and arguments.
 */
package com.symelix.melomusic.features

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

public class CollectionDetailFragmentDirections private constructor() {
  /**
   * Being private, instances come only from toAlbumDetail, and as a data class two directions with
   * equal arguments compare equal.
   */
  private data class ToAlbumDetail(
    public val albumId: String,
    public val songId: String? = null,
    public val showStore: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.to_albumDetail

    /**
     * Rebuilt on every access. songId is written even when null, so the key is present with a null
     * value. showStore is stored under "show_store" rather than its property name, so the
     * receiving side must read that key. Example: toAlbumDetail("a1") yields albumId="a1",
     * songId=null and show_store=false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumId", this.albumId)
        result.putString("songId", this.songId)
        result.putBoolean("show_store", this.showStore)
        return result
      }
  }

  public companion object {
    /**
     * The defaults match the ToAlbumDetail constructor, so toAlbumDetail(id) gives songId null and
     * showStore false.
     */
    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

    /**
     * This and the methods below add no logic of their own, so argument keys and null handling for
     * these routes are decided in NavMainDirections.
     */
    public fun toCollectionDetail(collectionId: String): NavDirections =
        NavMainDirections.toCollectionDetail(collectionId)

    public fun toNotificationSettings(): NavDirections = NavMainDirections.toNotificationSettings()

    public fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

    public fun toPayment(payload: PaymentScreenPayload): NavDirections =
        NavMainDirections.toPayment(payload)

    public fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url)

    public fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

    public fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

    public fun toArtistDetail(artistId: String): NavDirections =
        NavMainDirections.toArtistDetail(artistId)

    public fun toPlaylistDetail(playlistId: String): NavDirections =
        NavMainDirections.toPlaylistDetail(playlistId)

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
     * Passes all five values straight through, including the defaults applied here when the caller
     * omits them.
     */
    public fun toSongMenu(
      song: Song,
      isOwnPlaylist: Boolean = false,
      fromAlbum: Boolean = false,
      currentArtistId: String? = "null",
      userPlaylistId: String? = "null",
    ): NavDirections = NavMainDirections.toSongMenu(
        song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)

    public fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)

    public fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
  }
}
