/*
 * Callback that takes an artist name and navigates from the player dialog to that artist's detail
 * destination through the dialog's navigation controller.
 */
package com.symelix.melomusic.musicplayer

import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ArtistLinkHandler(private val dialog: PlayerDialog):
    Lambda<Unit>(1),
    Function1<String, Unit> {

    override fun invoke(artist: String) {
        dialog.findNavController().navigate(PlayerDialogDirections.toArtistDetail(artist))
    }
}
