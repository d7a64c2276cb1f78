/*
 * Provides navigation actions for the live video screen as companion functions, each building its
 * NavDirections by passing its arguments unchanged to the function of the same name on
 * NavMainDirections. Nothing is stored or checked here, so argument rules and destination
 * behaviour are decided by NavMainDirections and the navigation graph.
 */
package com.symelix.melomusic.features.video.live

import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

/**
 * The private constructor prevents instances, so callers use the companion functions directly, for
 * example LiveVideoFragmentDirections.toLive(liveId).
 */
class LiveVideoFragmentDirections private constructor() {
    companion object {
        fun toCollectionDetail(collectionId: String): NavDirections = NavMainDirections.toCollectionDetail(collectionId)
        fun toNotificationSettings(): NavDirections = NavMainDirections.toNotificationSettings()
        fun toRedeem(): NavDirections = NavMainDirections.toRedeem()
        fun toPayment(payload: PaymentScreenPayload): NavDirections = NavMainDirections.toPayment(payload)
        fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url)
        fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()
        fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()
        /**
         * songId and showStore are optional, so a call with only albumId forwards null and false
         * to NavMainDirections.toAlbumDetail.
         */
        fun toAlbumDetail(albumId: String, songId: String? = null, showStore: Boolean = false): NavDirections = NavMainDirections.toAlbumDetail(albumId, songId, showStore)
        fun toArtistDetail(artistId: String): NavDirections = NavMainDirections.toArtistDetail(artistId)
        fun toPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toPlaylistDetail(playlistId)
        fun toNotificationDetail(notificationId: String): NavDirections = NavMainDirections.toNotificationDetail(notificationId)
        fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId)
        fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song)
        fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()
        /**
         * A null songId is accepted and forwarded as is, the same as in toUserPlaylists below.
         */
        fun toCreatePlaylist(songId: String?): NavDirections = NavMainDirections.toCreatePlaylist(songId)
        fun toUserPlaylists(songId: String?): NavDirections = NavMainDirections.toUserPlaylists(songId)
        fun toUserPlaylistDetail(playlistId: String): NavDirections = NavMainDirections.toUserPlaylistDetail(playlistId)
        /**
         * The songIds array is handed on without any change or copy in this function.
         */
        fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections = NavMainDirections.toAddSongs(playlistId, songIds)
        fun toProfile(): NavDirections = NavMainDirections.toProfile()
        fun toSongMenu(song: Song, isOwnPlaylist: Boolean = false, fromAlbum: Boolean = false, currentArtistId: String? = "null", userPlaylistId: String? = "null"): NavDirections = NavMainDirections.toSongMenu(song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)
        fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)
        fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
    }
}
