/*
 * Builds the navigation action from the genre artists screen to an artist's detail screen, passing
 * the artist id under the key "artistId".
 */
package com.symelix.melomusic.features.genre.artists

import android.os.Bundle
import androidx.navigation.NavDirections
import com.symelix.melomusic.R

class GenreArtistFragmentDirections private constructor() {
    companion object {
        fun toArtistDetail(artistId: String): NavDirections = ToArtistDetail(artistId)
    }

    private data class ToArtistDetail(
        val artistId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.to_artistDetail

        /**
         * A fresh Bundle is built on every read of this property.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("artistId", artistId)
            }
    }
}
