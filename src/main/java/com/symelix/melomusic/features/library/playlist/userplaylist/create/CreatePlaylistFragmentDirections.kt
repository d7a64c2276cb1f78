/*
 * Supplies the create-playlist screen's navigation actions. Each one returns the NavDirections
 * built by the matching NavMainDirections function from the same arguments. The private
 * constructor leaves only the companion functions usable. None of them adds logic beyond default
 * values on a few parameters.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create

import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

class CreatePlaylistFragmentDirections private constructor() {
    companion object {
        fun toCollectionDetail(collectionId: String): NavDirections =
            NavMainDirections.toCollectionDetail(collectionId)

        fun toNotificationSettings(): NavDirections = NavMainDirections.toNotificationSettings()

        fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

        fun toPayment(payload: PaymentScreenPayload): NavDirections = NavMainDirections.toPayment(payload)

        fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url)

        fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

        fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

        /**
         * Only albumId is required. Omitting the rest passes songId null and showStore false to
         * NavMainDirections, in that order.
         */
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = NavMainDirections.toAlbumDetail(
            albumId, songId,
            showStore
        )

        fun toArtistDetail(artistId: String): NavDirections = NavMainDirections.toArtistDetail(artistId)

        fun toPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toPlaylistDetail(playlistId)

        fun toNotificationDetail(notificationId: String): NavDirections =
            NavMainDirections.toNotificationDetail(notificationId)

        fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId)

        fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song)

        fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()

        /**
         * songId may be null, matching the screen's own args, and is forwarded unchanged.
         * toUserPlaylists below does the same.
         */
        fun toCreatePlaylist(songId: String?): NavDirections = NavMainDirections.toCreatePlaylist(songId)

        fun toUserPlaylists(songId: String?): NavDirections = NavMainDirections.toUserPlaylists(songId)

        fun toUserPlaylistDetail(playlistId: String): NavDirections =
            NavMainDirections.toUserPlaylistDetail(playlistId)

        /**
         * The songIds array is passed through without copying or checking. Empty arrays or
         * duplicate ids reach NavMainDirections as given.
         */
        fun toAddSongs(
            playlistId: String,
            songIds: Array<String>
        ): NavDirections = NavMainDirections.toAddSongs(playlistId, songIds)

        fun toProfile(): NavDirections = NavMainDirections.toProfile()

        /**
         * When omitted, currentArtistId and userPlaylistId are the four-character string "null"
         * rather than a null reference. isOwnPlaylist and fromAlbum default to false.
         */
        fun toSongMenu(
            song: Song,
            isOwnPlaylist: Boolean = false,
            fromAlbum: Boolean = false,
            currentArtistId: String? = "null",
            userPlaylistId: String? = "null"
        ): NavDirections = NavMainDirections.toSongMenu(
            song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId
        )

        fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)

        fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
    }
}
