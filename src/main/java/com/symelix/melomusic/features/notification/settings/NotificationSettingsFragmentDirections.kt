/*
 * Builds navigation directions for the notification settings screen by forwarding each call
 * unchanged to the shared NavMainDirections. Every destination reachable from the main graph can
 * be opened from here with the same arguments. Callers hand the returned NavDirections to a
 * NavController, and the class keeps no state and needs no call order.
 */
package com.symelix.melomusic.features.notification.settings

import androidx.navigation.NavDirections

import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

/**
 * The private constructor blocks instances, so callers use the companion factories on the class
 * name.
 */
class NotificationSettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Each factory builds nothing itself: it returns what NavMainDirections gives for the same
         * arguments, so destination ids and argument keys are defined there.
         */
        fun toCollectionDetail(collectionId: String): NavDirections = NavMainDirections.toCollectionDetail(collectionId)
        fun toNotificationSettings(): NavDirections = NavMainDirections.toNotificationSettings()
        fun toRedeem(): NavDirections = NavMainDirections.toRedeem()
        fun toPayment(payload: PaymentScreenPayload): NavDirections = NavMainDirections.toPayment(payload)
        fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url)
        fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()
        fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()
        /**
         * With only an id, toAlbumDetail("a1") forwards ("a1", null, false).
         */
        fun toAlbumDetail(albumId: String, songId: String? = null, showStore: Boolean = false): NavDirections = NavMainDirections.toAlbumDetail(albumId, songId, showStore)
        fun toArtistDetail(artistId: String): NavDirections = NavMainDirections.toArtistDetail(artistId)
        fun toPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toPlaylistDetail(playlistId)
        fun toNotificationDetail(notificationId: String): NavDirections = NavMainDirections.toNotificationDetail(notificationId)
        fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId)
        fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song)
        fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()
        /**
         * songId may be null here and in toUserPlaylists, and the null is passed on as is.
         */
        fun toCreatePlaylist(songId: String?): NavDirections = NavMainDirections.toCreatePlaylist(songId)
        fun toUserPlaylists(songId: String?): NavDirections = NavMainDirections.toUserPlaylists(songId)
        fun toUserPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toUserPlaylistDetail(playlistId)
        fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections = NavMainDirections.toAddSongs(playlistId, songIds)
        fun toProfile(): NavDirections = NavMainDirections.toProfile()
        /**
         * isOwnPlaylist and fromAlbum default to false, so toSongMenu(song) forwards both as
         * false.
         */
        fun toSongMenu(song: Song, isOwnPlaylist: Boolean = false, fromAlbum: Boolean = false, currentArtistId: String? = "null", userPlaylistId: String? = "null"): NavDirections = NavMainDirections.toSongMenu(song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)
        fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)
        fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
    }
}
