/*
 * Models a song's action-menu entries as a closed set of variants, each pairing a string resource
 * for its label with a drawable resource for its icon, so a `when` over the sealed type must
 * handle every entry.
 */
package com.symelix.melomusic.features

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SongMenu {
    abstract val labelResId: Int
    abstract val iconResId: Int

    data class AddToPlaylist(
        @StringRes override val labelResId: Int,
        @DrawableRes override val iconResId: Int,
    ) : SongMenu()

    data class RemoveFromPlaylist(
        @StringRes override val labelResId: Int,
        @DrawableRes override val iconResId: Int,
    ) : SongMenu()

    data class GoToAlbum(
        @StringRes override val labelResId: Int,
        @DrawableRes override val iconResId: Int,
    ) : SongMenu()

    /**
     * Only this entry carries extra data, an artist id that may be null.
     */
    data class GoToArtist(
        @StringRes override val labelResId: Int,
        @DrawableRes override val iconResId: Int,
        val currentArtistId: String?,
    ) : SongMenu()

    data class Share(
        @StringRes override val labelResId: Int,
        @DrawableRes override val iconResId: Int,
    ) : SongMenu()
}
