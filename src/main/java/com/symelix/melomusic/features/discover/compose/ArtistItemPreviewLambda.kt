/*
 * Implements the item-and-section-type callback with an empty body, so calling it ignores both
 * arguments and has no effect.
 */
package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType

private object ArtistItemPreviewLambda : (HomeSectionItem, SectionType) -> Unit {
    override fun invoke(item: HomeSectionItem, type: SectionType) {}
}
