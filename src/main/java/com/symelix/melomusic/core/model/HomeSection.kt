/*
 * Serializable model of one home section, holding its items plus order, title, type and display
 * flags.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeSection(
    val sectionItems: List<HomeSectionItem>,
    val id: String,
    val order: Int,
    val title: String,
    val type: SectionType,
    val hasMore: Boolean,
    val showOrdering: Boolean,
)
