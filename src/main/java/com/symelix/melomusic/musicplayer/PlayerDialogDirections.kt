/*
 * Lists the navigation actions reachable from the player dialog as functions in a companion
 * object. Each function returns the NavDirections built by the NavMainDirections function of the
 * same name, passing its arguments through unchanged. The class holds no state and cannot be
 * instantiated, so callers only ever use the companion.
 */
package com.symelix.melomusic.musicplayer

import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

/**
 * The private constructor prevents instances, because every action lives in the companion.
 */
public class PlayerDialogDirections private constructor() {
    public companion object {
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

        /**
         * When callers omit arguments, songId becomes null and showStore becomes false before
         * delegation.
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
         * A null songId is forwarded as is, so the destination receives no song to preselect.
         */
        public fun toCreatePlaylist(songId: String?): NavDirections =
            NavMainDirections.toCreatePlaylist(songId)

        public fun toUserPlaylists(songId: String?): NavDirections =
            NavMainDirections.toUserPlaylists(songId)

        public fun toUserPlaylistDetail(playlistId: String): NavDirections =
            NavMainDirections.toUserPlaylistDetail(playlistId)

        /**
         * The songIds array reference is handed straight to NavMainDirections with no filtering or
         * reordering.
         */
        public fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections =
            NavMainDirections.toAddSongs(playlistId, songIds)

        public fun toProfile(): NavDirections = NavMainDirections.toProfile()

        /**
         * When omitted, isOwnPlaylist and fromAlbum default to false here, and all five values are
         * then forwarded in the same order.
         */
        public fun toSongMenu(
            song: Song,
            isOwnPlaylist: Boolean = false,
            fromAlbum: Boolean = false,
            currentArtistId: String? = "null",
            userPlaylistId: String? = "null",
        ): NavDirections = NavMainDirections.toSongMenu(song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)

        public fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)

        public fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
    }
}
