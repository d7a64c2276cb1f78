/*
 * Builds the navigation actions available from the user playlist detail screen, each returned as a
 * NavDirections that pairs an action id with an argument Bundle. Only artist detail and album
 * detail have local action classes; every other destination is passed straight to
 * NavMainDirections, so its id and argument keys come from there. The private constructor and
 * private data classes leave the companion functions as the only way to obtain these actions.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload

class UserPlaylistDetailFragmentDirections private constructor() {
    /**
     * Navigates to artist detail through R.id.to_artistDetail with the id under the key
     * "artistId"; as a data class, two instances with the same id compare equal.
     */
    private data class ToArtistDetail(
        val artistId: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_artistDetail

        /**
         * The getter builds a fresh Bundle on each read, so a caller that changes one result does
         * not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("artistId", this.artistId)
                return result
            }
    }

    /**
     * Album detail action; songId may be null and is still written, so the key is present with a
     * null value.
     */
    private data class ToAlbumDetail(
        val albumId: String,
        val songId: String?,
        val showStore: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_albumDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("albumId", this.albumId)
                result.putString("songId", this.songId)
                // The boolean is stored under the snake_case key "show_store", unlike the
                // camelCase property name, so the receiving side has to read that exact key.
                result.putBoolean("show_store", this.showStore)
                return result
            }
    }

    companion object {
        fun toArtistDetail(artistId: String): NavDirections =
            ToArtistDetail(artistId)

        /**
         * The defaults let callers pass only the album id, giving no song and showStore false; for
         * example toAlbumDetail("a1") yields the Bundle {albumId=a1, songId=null,
         * show_store=false}.
         */
        fun toAlbumDetail(
            albumId: String,
            songId: String? = null,
            showStore: Boolean = false
        ): NavDirections = ToAlbumDetail(albumId, songId, showStore)

        fun toCollectionDetail(collectionId: String): NavDirections =
            NavMainDirections.toCollectionDetail(collectionId)

        fun toNotificationSettings(): NavDirections = NavMainDirections.toNotificationSettings()

        fun toRedeem(): NavDirections = NavMainDirections.toRedeem()

        fun toPayment(payload: PaymentScreenPayload): NavDirections = NavMainDirections.toPayment(payload)

        fun toPaymentWebview(url: String): NavDirections = NavMainDirections.toPaymentWebview(url)

        fun toPurchaseHistory(): NavDirections = NavMainDirections.toPurchaseHistory()

        fun toCoinHistory(): NavDirections = NavMainDirections.toCoinHistory()

        fun toPlaylistDetail(playlistId: String): NavDirections =
            NavMainDirections.toPlaylistDetail(playlistId)

        fun toNotificationDetail(notificationId: String): NavDirections =
            NavMainDirections.toNotificationDetail(notificationId)

        fun toPlayer(songId: String): NavDirections = NavMainDirections.toPlayer(songId)

        fun toLyric(song: Song): NavDirections = NavMainDirections.toLyric(song)

        fun toPlayerQueue(): NavDirections = NavMainDirections.toPlayerQueue()

        fun toCreatePlaylist(songId: String?): NavDirections = NavMainDirections.toCreatePlaylist(songId)

        fun toUserPlaylists(songId: String?): NavDirections = NavMainDirections.toUserPlaylists(songId)

        fun toUserPlaylistDetail(playlistId: String): NavDirections =
            NavMainDirections.toUserPlaylistDetail(playlistId)

        fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections =
            NavMainDirections.toAddSongs(playlistId, songIds)

        fun toProfile(): NavDirections = NavMainDirections.toProfile()

        /**
         * Forwards every flag and id by position to NavMainDirections.toSongMenu, so the parameter
         * order here has to match that function's.
         */
        fun toSongMenu(
            song: Song,
            isOwnPlaylist: Boolean = false,
            fromAlbum: Boolean = false,
            currentArtistId: String? = "null",
            userPlaylistId: String? = "null"
        ): NavDirections = NavMainDirections.toSongMenu(song,
                isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)


        fun toLive(liveId: String): NavDirections = NavMainDirections.toLive(liveId)

        fun toManageSubscription(): NavDirections = NavMainDirections.toManageSubscription()
    }
}
