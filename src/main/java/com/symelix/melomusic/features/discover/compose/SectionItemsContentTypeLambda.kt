/*
 * Adapts a per-item content-type function to the index-based form by looking up items[index] and
 * passing that item to contentType.
 */
package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.HomeSectionItem

private class SectionItemsContentTypeLambda(
    private val contentType: (HomeSectionItem) -> Any?,
    private val items: List<HomeSectionItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
