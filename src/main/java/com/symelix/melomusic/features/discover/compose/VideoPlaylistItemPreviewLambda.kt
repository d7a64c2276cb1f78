/*
 * Implements the item-and-section-type callback with an empty body, so a call with any item and
 * type changes nothing.
 */
package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType

private object VideoPlaylistItemPreviewLambda : (HomeSectionItem, SectionType) -> Unit {
    override fun invoke(item: HomeSectionItem, type: SectionType) {}
}
