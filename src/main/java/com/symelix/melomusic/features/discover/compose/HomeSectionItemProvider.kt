/*
 * Supplies previews with a single HomeSectionItem, previewArtistSectionItem, which is the base
 * sample item copied with isArtistVerified set to true.
 */
package com.symelix.melomusic.features.discover.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.symelix.melomusic.core.model.HomeSectionItem

class HomeSectionItemProvider : PreviewParameterProvider<HomeSectionItem> {
    override val values: Sequence<HomeSectionItem> = sequenceOf(previewArtistSectionItem)
}
