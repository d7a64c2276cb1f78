/*
 * Builds a key from the section type's name and the item id; for example, type RECENT and id "2"
 * give "RECENT_2".
 */
package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.HomeSection
import com.symelix.melomusic.core.model.HomeSectionItem

private class SectionKeyLambda(private val section: HomeSection) : (HomeSectionItem) -> Any {
    override fun invoke(item: HomeSectionItem): Any = "${section.type.name}_${item.id}"
}
