/*
 * Implements the callback that takes an item and its section type; its empty body ignores both, so
 * calling it does nothing.
 */
package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType

private object ArtistItemVerifiedPreviewLambda : (HomeSectionItem, SectionType) -> Unit {
    override fun invoke(item: HomeSectionItem, type: SectionType) {}
}
