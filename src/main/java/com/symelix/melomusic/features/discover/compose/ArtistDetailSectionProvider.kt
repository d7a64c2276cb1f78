/*
 * Supplies Compose previews with one list of artist details, the single-entry artistDetailList
 * from this package's sample data.
 */
package com.symelix.melomusic.features.discover.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.symelix.melomusic.core.model.ArtistDetail

class ArtistDetailSectionProvider : PreviewParameterProvider<List<ArtistDetail>> {
    override val values: Sequence<List<ArtistDetail>> = sequenceOf(artistDetailList)

}
