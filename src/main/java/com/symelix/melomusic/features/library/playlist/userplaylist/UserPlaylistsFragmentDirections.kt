/*
 * Gives the user playlists screen its navigation actions. Each function returns the NavDirections
 * from the NavMainDirections function of the same name, with the arguments passed through
 * unchanged. Nothing is built here, so destinations, action ids and argument keys all come from
 * NavMainDirections. The private constructor leaves the companion as the only entry point.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist

import androidx.navigation.NavDirections

import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

class UserPlaylistsFragmentDirections private constructor() {
  companion object {
    public fun toCollectionDetail(collectionId: String): NavDirections =
        NavMainDirections.toCollectionDetail(collectionId)

    public fun toNotificationSettings(): NavDirections =
        NavMainDirections.toNotificationSettings()

    public fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

    public fun toPayment(payload: PaymentScreenPayload): NavDirections =
        NavMainDirections.toPayment(payload)

    public fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url)

    public fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

    public fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

    /**
     * songId defaults to null and showStore to false, so a caller can pass just the album id. The
     * defaults are forwarded explicitly rather than left to NavMainDirections.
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

    public fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId)

    public fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song)

    public fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()

    /**
     * A null songId is accepted and forwarded unchanged.
     */
    public fun toCreatePlaylist(songId: String?): NavDirections =
        NavMainDirections.toCreatePlaylist(songId)

    /**
     * songId is nullable, which matches the nullable songId in UserPlaylistsFragmentArgs.
     */
    public fun toUserPlaylists(songId: String?): NavDirections =
        NavMainDirections.toUserPlaylists(songId)

    public fun toUserPlaylistDetail(playlistId: String): NavDirections =
        NavMainDirections.toUserPlaylistDetail(playlistId)

    /**
     * songIds is an Array rather than a List and is forwarded as it is.
     */
    public fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections =
        NavMainDirections.toAddSongs(playlistId, songIds)

    public fun toProfile(): NavDirections = NavMainDirections.toProfile()

    /**
     * Only song is required. The two flags default to false, and currentArtistId and
     * userPlaylistId default to the four-letter text "null", not to a null value.
     */
    public fun toSongMenu(
      song: Song,
      isOwnPlaylist: Boolean = false,
      fromAlbum: Boolean = false,
      currentArtistId: String? = "null",
      userPlaylistId: String? = "null",
    ): NavDirections = NavMainDirections.toSongMenu(song, isOwnPlaylist, fromAlbum,
        currentArtistId, userPlaylistId)

    public fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)

    public fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
  }
}
