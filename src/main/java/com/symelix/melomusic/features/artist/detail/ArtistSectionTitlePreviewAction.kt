/*
 * A click action that does nothing when invoked and just returns Unit.
 */
package com.symelix.melomusic.features.artist.detail

private object ArtistSectionTitlePreviewAction : () -> Unit {
    override fun invoke() = Unit
}
