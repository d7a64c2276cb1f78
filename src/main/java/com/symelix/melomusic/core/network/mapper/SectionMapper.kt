/*
 * Converts a home-screen section response into a HomeSection. It first resolves the type string,
 * then maps each item with that type and the section's ordering flag. mapSectionItem is called
 * once per raw item and is given its position, so both the numbering and the choice of name depend
 * on the section. Missing scalar fields fall back to empty strings, false, zero or -1.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.HomeSection
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.network.model.response.SectionData
import com.symelix.melomusic.core.network.model.response.SectionItemData

import javax.inject.Inject

class SectionMapper @Inject constructor() {
    fun map(input: SectionData?): HomeSection? {
        if (input == null) return null
        // Matching is exact and case-sensitive, so "Album" or any unlisted value yields
        // SectionType.UNKNOWN.
        val type = when (input.type) {
            "collection" -> SectionType.COLLECTION
            "artist" -> SectionType.ARTIST
            "album" -> SectionType.ALBUM
            "genre" -> SectionType.GENRE
            "video" -> SectionType.VIDEO
            "video_playlist" -> SectionType.VIDEO_PlAYLIST
            "playlist" -> SectionType.PLAYLIST
            else -> SectionType.UNKNOWN
        }
        // Numbering uses the raw list index before nulls and duplicates are removed, so if the
        // first item is null the next one is labelled "2".
        return HomeSection(
            // Items with a repeated id are dropped, keeping the first one
            sectionItems = input.sectionData?.mapIndexedNotNull { index, it ->
                mapSectionItem(
                    it,
                    input.showOrdering,
                    index,
                    type
                )
            }?.distinctBy { it.id } ?: emptyList(),
            id = input.id.orEmpty(),
            order = input.order ?: -1,
            title = input.title.orEmpty(),
            type = type,
            hasMore = input.hasMore ?: false,
            showOrdering = input.showOrdering ?: false
        )
    }

    fun mapSectionItem(
        item: SectionItemData?,
        showOrdering: Boolean?,
        index: Int,
        type: SectionType
    ): HomeSectionItem? {

        return if (item != null) HomeSectionItem(
            id = item.id.orEmpty(),
            image = item.image.orEmpty(),
            desc = item.description.orEmpty(),
            name = if (type == SectionType.ARTIST) item.nameEn.orEmpty() else item.name.orEmpty(),
            order = if (showOrdering == true) (index + 1).toString() else null,
            false,
            youtubeId = item.youtubeId.orEmpty(),
            audioUrl = item.audio.orEmpty(),
            videoCount = item.videoCount ?: 0,
        ) else null
    }


}
