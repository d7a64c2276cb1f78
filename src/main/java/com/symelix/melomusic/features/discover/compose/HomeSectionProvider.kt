/*
 * Passes the previewSections sequence straight through, so previews receive one value per element,
 * here one ALBUM-typed section.
 */
package com.symelix.melomusic.features.discover.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.symelix.melomusic.core.model.HomeSection

class HomeSectionProvider : PreviewParameterProvider<HomeSection> {
    override val values: Sequence<HomeSection> = previewSections
}
