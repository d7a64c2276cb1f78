/*
 * One-argument callback that, given an artist string, asks the player dialog's navigation
 * controller to open the artist detail destination built by PlayerDialogDirections.
 */
package com.symelix.melomusic.musicplayer

import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ArtistNameHandler(private val dialog: PlayerDialog):
    Lambda<Unit>(1),
    Function1<String, Unit> {

    override fun invoke(artist: String) {
        dialog.findNavController().navigate(PlayerDialogDirections.toArtistDetail(artist))
    }
}
