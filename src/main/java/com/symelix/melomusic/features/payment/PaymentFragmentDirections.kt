/*
 * Gathers the navigation actions available from the payment screen. Each function forwards its
 * arguments unchanged to the function of the same name on NavMainDirections and returns the
 * NavDirections it builds. Callers therefore get the app-wide destinations under this screen's own
 * name. Default argument values declared here apply only when a caller leaves them out.
 */
package com.symelix.melomusic.features.payment

import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song

/**
 * The private constructor leaves the companion object as the only way to use these functions.
 */
class PaymentFragmentDirections private constructor() {
    companion object {
        fun toCollectionDetail(collectionId: String): NavDirections = NavMainDirections.toCollectionDetail(collectionId)

        fun toNotificationSettings(): NavDirections = NavMainDirections.toNotificationSettings()

        fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

        /**
         * Takes the same PaymentScreenPayload type that PaymentFragmentArgs stores under
         * "payload".
         */
        fun toPayment(payload: PaymentScreenPayload): NavDirections = NavMainDirections.toPayment(payload)

        fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url)

        fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

        fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = NavMainDirections.toAlbumDetail(albumId, songId, showStore)

        fun toArtistDetail(artistId: String): NavDirections = NavMainDirections.toArtistDetail(artistId)

        fun toPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toPlaylistDetail(playlistId)

        fun toNotificationDetail(notificationId: String): NavDirections = NavMainDirections.toNotificationDetail(notificationId)

        fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId)

        fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song)

        fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()

        /**
         * songId may be null and is forwarded as is.
         */
        fun toCreatePlaylist(songId: String?): NavDirections = NavMainDirections.toCreatePlaylist(songId)

        fun toUserPlaylists(songId: String?): NavDirections = NavMainDirections.toUserPlaylists(songId)

        fun toUserPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toUserPlaylistDetail(playlistId)

        /**
         * The songIds array reference is handed over directly.
         */
        fun toAddSongs(
            playlistId: String,
            songIds: Array<String>
        ): NavDirections = NavMainDirections.toAddSongs(playlistId, songIds)

        fun toProfile(): NavDirections = NavMainDirections.toProfile()

        /**
         * The defaults for currentArtistId and userPlaylistId are the four-character string
         * "null", not Kotlin null, and they are forwarded unchanged.
         */
        fun toSongMenu(
            song: Song,
            isOwnPlaylist: Boolean = false,
            fromAlbum: Boolean = false,
            currentArtistId: String? = "null",
            userPlaylistId: String? = "null"
        ): NavDirections = NavMainDirections.toSongMenu(song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)

        fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)

        fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
    }
}
