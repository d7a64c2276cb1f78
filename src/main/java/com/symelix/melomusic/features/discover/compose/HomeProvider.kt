/*
 * Supplies previews with a single Home value, previewHomeData, which is built from the sample
 * sections in this package.
 */
package com.symelix.melomusic.features.discover.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.symelix.melomusic.core.model.Home

class HomeProvider : PreviewParameterProvider<Home> {
    override val values: Sequence<Home> = sequenceOf(previewHomeData)

}
