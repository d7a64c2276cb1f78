/*
 * Lists, as companion functions, the navigation actions available from the add-songs screen. Every
 * function here passes its arguments unchanged, in the same order, to the function of the same
 * name on NavMainDirections and returns the NavDirections it gives back, so this class adds no
 * logic of its own. A change to a target's parameters has to be made in NavMainDirections and here
 * together, or these calls stop matching.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs

import androidx.navigation.NavDirections

import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

/**
 * The private constructor makes the companion the only way in, and no instance is ever created.
 */
class AddSongsFragmentDirections private constructor() {
    companion object {
        fun toCollectionDetail(collectionId: String): NavDirections =
            com.symelix.melomusic.NavMainDirections.toCollectionDetail(collectionId)

        fun toNotificationSettings(): NavDirections =
            com.symelix.melomusic.NavMainDirections.toNotificationSettings()

        fun toRedeem(): NavDirections = com.symelix.melomusic.NavMainDirections.toRedeem()

        fun toPayment(payload: PaymentScreenPayload): NavDirections =
            com.symelix.melomusic.NavMainDirections.toPayment(payload)

        fun toPaymentWebview(url: String): NavDirections =
            com.symelix.melomusic.NavMainDirections.toPaymentWebview(url)

        fun toPurchaseHistory(): NavDirections =
            com.symelix.melomusic.NavMainDirections.toPurchaseHistory()

        fun toCoinHistory(): NavDirections = com.symelix.melomusic.NavMainDirections.toCoinHistory()

        /**
         * songId and showStore default to null and false, so a caller can give just an album id.
         */
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = com.symelix.melomusic.NavMainDirections.toAlbumDetail(
          albumId, songId,
          showStore
        )

        fun toArtistDetail(artistId: String): NavDirections =
            com.symelix.melomusic.NavMainDirections.toArtistDetail(artistId)

        fun toPlaylistDetail(playlistId: String): NavDirections =
            com.symelix.melomusic.NavMainDirections.toPlaylistDetail(playlistId)

        fun toNotificationDetail(notificationId: String): NavDirections =
            com.symelix.melomusic.NavMainDirections.toNotificationDetail(notificationId)

        fun toPlayer(songId: String): NavDirections =
            com.symelix.melomusic.NavMainDirections.toPlayer(songId)

        fun toLyric(song: Song): NavDirections =
            com.symelix.melomusic.NavMainDirections.toLyric(song)

        fun toPlayerQueue(): NavDirections = com.symelix.melomusic.NavMainDirections.toPlayerQueue()

        /**
         * songId may be null here and in toUserPlaylists, and a null is passed on as it is.
         */
        fun toCreatePlaylist(songId: String?): NavDirections =
            com.symelix.melomusic.NavMainDirections.toCreatePlaylist(songId)

        fun toUserPlaylists(songId: String?): NavDirections =
            com.symelix.melomusic.NavMainDirections.toUserPlaylists(songId)

        fun toUserPlaylistDetail(playlistId: String): NavDirections =
            com.symelix.melomusic.NavMainDirections.toUserPlaylistDetail(playlistId)

        /**
         * Takes the same two values, with the same types, that AddSongsFragmentArgs holds.
         */
        fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections =
            com.symelix.melomusic.NavMainDirections.toAddSongs(playlistId, songIds)

        fun toProfile(): NavDirections = com.symelix.melomusic.NavMainDirections.toProfile()

        /**
         * Only song is required; the two flags default to false, and the two ids have string
         * defaults that are passed on as given.
         */
        fun toSongMenu(
            song: Song,
            isOwnPlaylist: Boolean = false,
            fromAlbum: Boolean = false,
            currentArtistId: String? = "null",
            userPlaylistId: String? = "null"
        ): NavDirections = com.symelix.melomusic.NavMainDirections.toSongMenu(song, isOwnPlaylist,
          fromAlbum, currentArtistId, userPlaylistId)

        fun toLive(liveId: String): NavDirections = com.symelix.melomusic.NavMainDirections.toLive(liveId)

        fun toManageSubscription(): NavDirections =
            com.symelix.melomusic.NavMainDirections.toManageSubscription()
    }
}
