/*
 * Offers the navigation actions available from the manage-subscription screen as static factories.
 * Each one passes its arguments unchanged to the NavMainDirections function of the same name.
 * Callers therefore get NavDirections without this class adding routes of its own. Defaults
 * declared here, such as those on toAlbumDetail and toSongMenu, are filled in before the call is
 * passed on.
 */
package com.symelix.melomusic.features.profile.subscription

import androidx.navigation.NavDirections

import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

/**
 * The private constructor means the class is never instantiated and holds no state; only the
 * companion functions are used.
 */
class ManageSubscriptionFragmentDirections private constructor() {
    companion object {
        fun toCollectionDetail(
            collectionId: String,
        ): NavDirections = NavMainDirections.toCollectionDetail(collectionId)

        fun toNotificationSettings(): NavDirections =
            NavMainDirections.toNotificationSettings()

        fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

        /**
         * The payload object goes through as one argument, so the payment destination receives
         * exactly what the caller built.
         */
        fun toPayment(
            payload: PaymentScreenPayload,
        ): NavDirections = NavMainDirections.toPayment(payload)

        fun toPaymentWebview(
            url: String,
        ): NavDirections = NavMainDirections.toPaymentWebview(url)

        fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

        fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

        /**
         * @param albumId Album ID
         * @param songId Selected song ID
         * @param showStore whether to show store link
         */
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false,
        ): NavDirections = NavMainDirections.toAlbumDetail(albumId, songId, showStore)

        fun toArtistDetail(
            artistId: String,
        ): NavDirections = NavMainDirections.toArtistDetail(artistId)

        fun toPlaylistDetail(
            playlistId: String,
        ): NavDirections = NavMainDirections.toPlaylistDetail(playlistId)

        fun toNotificationDetail(
            notificationId: String,
        ): NavDirections = NavMainDirections.toNotificationDetail(notificationId)

        fun toPlayer(
            songId: String,
        ): NavDirections = NavMainDirections.toPlayer(songId)

        fun toLyric(
            song: Song,
        ): NavDirections = NavMainDirections.toLyric(song)

        fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()

        /**
         * A null songId is passed on as null; this function does not check it.
         */
        fun toCreatePlaylist(
            songId: String?,
        ): NavDirections = NavMainDirections.toCreatePlaylist(songId)

        fun toUserPlaylists(
            songId: String?,
        ): NavDirections = NavMainDirections.toUserPlaylists(songId)

        fun toUserPlaylistDetail(
            playlistId: String,
        ): NavDirections = NavMainDirections.toUserPlaylistDetail(playlistId)

        /**
         * The songIds array is passed on as given, with no copy or validation here.
         */
        fun toAddSongs(
            playlistId: String,
            songIds: Array<String>,
        ): NavDirections = NavMainDirections.toAddSongs(playlistId, songIds)

        fun toProfile(): NavDirections = NavMainDirections.toProfile()

        /**
         * Arguments are passed on by position in declaration order. Reordering the parameters here
         * or in NavMainDirections.toSongMenu would silently swap the two Booleans or the two
         * nullable Strings.
         */
        fun toSongMenu(
            song: Song,
            isOwnPlaylist: Boolean = false,
            fromAlbum: Boolean = false,
            currentArtistId: String? = "null",
            userPlaylistId: String? = "null",
        ): NavDirections = NavMainDirections.toSongMenu(
            song,
            isOwnPlaylist,
            fromAlbum,
            currentArtistId,
            userPlaylistId
        )

        fun toLive(
            liveId: String,
        ): NavDirections = NavMainDirections.toLive(liveId)

        /**
         * Points at the manage-subscription destination itself, so this screen can be opened again
         * from its own directions.
         */
        fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
    }
}
