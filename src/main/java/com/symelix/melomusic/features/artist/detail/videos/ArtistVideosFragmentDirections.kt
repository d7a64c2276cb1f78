/*
 * Offers the navigation actions that the artist videos screen can trigger, each forwarding its
 * arguments unchanged to the NavMainDirections function of the same name. No arguments are checked
 * or transformed here, so every result is exactly what NavMainDirections builds. The private
 * constructor leaves the companion functions as the only entry points. Defaults declared here let
 * callers omit optional arguments.
 */
package com.symelix.melomusic.features.artist.detail.videos

import androidx.navigation.NavDirections

import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

public class ArtistVideosFragmentDirections private constructor() {
  public companion object {
    public fun toCollectionDetail(collectionId: String): NavDirections =
        NavMainDirections.toCollectionDetail(collectionId)

    public fun toNotificationSettings(): NavDirections = NavMainDirections.toNotificationSettings()

    public fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

    public fun toPayment(payload: PaymentScreenPayload): NavDirections =
        NavMainDirections.toPayment(payload)

    /**
     * The URL is passed on as a plain string and is not checked here.
     */
    public fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url)

    public fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

    public fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

    /**
     * songId and showStore default to null and false, so toAlbumDetail(albumId) sends exactly
     * those two values to NavMainDirections.
     */
    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = NavMainDirections.toAlbumDetail(albumId, songId, showStore)

    public fun toArtistDetail(artistId: String): NavDirections =
        NavMainDirections.toArtistDetail(artistId)

    public fun toPlaylistDetail(playlistId: String): NavDirections =
        NavMainDirections.toPlaylistDetail(playlistId)

    public fun toNotificationDetail(notificationId: String): NavDirections =
        NavMainDirections.toNotificationDetail(notificationId)

    /**
     * Takes only the song ID, whereas toLyric below takes the whole Song model.
     */
    public fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId)

    public fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song)

    public fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()

    /**
     * songId is nullable but has no default, so callers must pass null explicitly when no song is
     * involved; toUserPlaylists follows the same rule.
     */
    public fun toCreatePlaylist(songId: String?): NavDirections =
        NavMainDirections.toCreatePlaylist(songId)

    public fun toUserPlaylists(songId: String?): NavDirections =
        NavMainDirections.toUserPlaylists(songId)

    public fun toUserPlaylistDetail(playlistId: String): NavDirections =
        NavMainDirections.toUserPlaylistDetail(playlistId)

    /**
     * Both the playlist ID and the songIds array are required and are forwarded as given.
     */
    public fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections =
        NavMainDirections.toAddSongs(playlistId, songIds)

    public fun toProfile(): NavDirections = NavMainDirections.toProfile()

    /**
     * isOwnPlaylist and fromAlbum default to false, and all five values are passed on in the order
     * they are declared.
     */
    public fun toSongMenu(
      song: Song,
      isOwnPlaylist: Boolean = false,
      fromAlbum: Boolean = false,
      currentArtistId: String? = "null",
      userPlaylistId: String? = "null",
    ): NavDirections = NavMainDirections.toSongMenu(song, isOwnPlaylist, fromAlbum, currentArtistId,
        userPlaylistId)

    public fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)

    public fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
  }
}
