/*
 * Implements the callback that takes an item and its section type; any call returns Unit at once
 * and touches no state.
 */
package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType

private object DiscoverSectionsPreviewLambda : (HomeSectionItem, SectionType) -> Unit {
    override fun invoke(item: HomeSectionItem, type: SectionType) {}
}
