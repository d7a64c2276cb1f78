/*
 * Builds the navigation actions that the profile screen can trigger. Each function forwards its
 * arguments unchanged to the matching function in NavMainDirections, so every destination and
 * argument rule lives in that shared graph and not here. The private constructor and companion
 * object mean callers use these functions statically, for example
 * ProfileFragmentDirections.toPlayer(songId), and hand the returned NavDirections to a
 * NavController.
 */
package com.symelix.melomusic.features.profile

import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

/**
 * Can't be instantiated; the class only groups the companion functions under a profile-specific
 * name.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        /**
         * Named arguments keep the mapping explicit, so a reordering of parameters in
         * NavMainDirections can't silently swap values.
         */
        fun toCollectionDetail(collectionId: String): NavDirections = NavMainDirections.toCollectionDetail(collectionId = collectionId)

        fun toNotificationSettings(): NavDirections = NavMainDirections.toNotificationSettings()

        fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

        fun toPayment(payload: PaymentScreenPayload): NavDirections = NavMainDirections.toPayment(payload = payload)

        fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url = url)

        fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

        fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

        /**
         * Callers may pass only albumId; songId then falls back to null and showStore to false
         * before forwarding.
         */
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = NavMainDirections.toAlbumDetail(
            albumId = albumId,
            songId = songId,
            showStore = showStore
        )

        fun toArtistDetail(artistId: String): NavDirections = NavMainDirections.toArtistDetail(artistId = artistId)

        fun toPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toPlaylistDetail(playlistId = playlistId)

        fun toNotificationDetail(notificationId: String): NavDirections = NavMainDirections.toNotificationDetail(notificationId = notificationId)

        fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId = songId)

        fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song = song)

        fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()

        /**
         * songId is nullable and passed through as is, so the create flow can open with or without
         * a song attached.
         */
        fun toCreatePlaylist(songId: String?): NavDirections = NavMainDirections.toCreatePlaylist(songId = songId)

        fun toUserPlaylists(songId: String?): NavDirections = NavMainDirections.toUserPlaylists(songId = songId)

        fun toUserPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toUserPlaylistDetail(playlistId = playlistId)

        /**
         * The song IDs travel as an Array<String>, the array form that navigation arguments carry.
         */
        fun toAddSongs(
            playlistId: String,
            songIds: Array<String>
        ): NavDirections = NavMainDirections.toAddSongs(playlistId = playlistId, songIds = songIds)

        fun toProfile(): NavDirections = NavMainDirections.toProfile()

        /**
         * Both flags default to false. The two ID parameters default to the four-character string
         * "null", not to a null reference, and that string is what gets forwarded.
         */
        fun toSongMenu(
            song: Song,
            isOwnPlaylist: Boolean = false,
            fromAlbum: Boolean = false,
            currentArtistId: String? = "null",
            userPlaylistId: String? = "null"
        ): NavDirections = NavMainDirections.toSongMenu(
            song = song,
            isOwnPlaylist = isOwnPlaylist,
            fromAlbum = fromAlbum,
            currentArtistId = currentArtistId,
            userPlaylistId = userPlaylistId
        )

        fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId = liveId)

        /**
         * Takes no arguments, like the other no-parameter routes, and simply returns the shared
         * action.
         */
        fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
    }
}
