/*
 * Navigates from the album screen to the artist detail destination for the clicked artist's id,
 * using the fragment's nav controller.
 */
package com.symelix.melomusic.features.album

import androidx.navigation.fragment.findNavController

import com.symelix.melomusic.NavMainDirections

internal class ArtistClickLambda(
    private val fragment: AlbumDetailFragment
) : (String) -> Unit {
    override fun invoke(selectedArtistId: String) {
        fragment.findNavController().navigate(
            NavMainDirections.toArtistDetail(selectedArtistId)
        )
    }
}
