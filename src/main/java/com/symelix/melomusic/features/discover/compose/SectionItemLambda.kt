/*
 * Renders one entry of a lazy list: invoke looks up items[index] and draws it with the SectionItem
 * extension, passing the section's type and the click handler held since construction.
 */
package com.symelix.melomusic.features.discover.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.symelix.melomusic.core.model.HomeSection
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType

private class SectionItemLambda(
    private val items: List<HomeSectionItem>,
    private val section: HomeSection,
    private val onItemClicked: (HomeSectionItem, SectionType) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must fall within items' bounds, or the list lookup throws
        // IndexOutOfBoundsException.
        items[index].SectionItem(
            type = section.type,
            onItemClicked = onItemClicked
        )
    }
}
