/*
 * Builds the home model from a response that must be present, otherwise InvalidDataException is
 * thrown. A recently played section always comes first, followed by server sections that mapped,
 * have items and are not UNKNOWN; sliders and top chart songs are mapped alongside.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.Home
import com.symelix.melomusic.core.model.HomeSection
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.TopChart
import com.symelix.melomusic.core.network.model.response.HomeResponse
import javax.inject.Inject

class HomeMapper @Inject constructor(
    private val sliderMapper: SliderMapper,
    private val sectionMapper: SectionMapper,
    private val songMapper: SongMapper
) {

    fun map(input: HomeResponse?): Home {
        val home = input ?: throw InvalidDataException()
        // Recent items keep their list index as position and are deduplicated by id, keeping the
        // first occurrence; for ids a, b, a only the items at index 0 and 1 remain.
        val recentAlbums = home.recentAlbums?.mapIndexedNotNull { index, input ->
            sectionMapper.mapSectionItem(
                input,
                false,
                index,
                SectionType.RECENT
            )
        }.orEmpty().distinctBy { it.id }

        val recentSection = HomeSection(recentAlbums, "recent_section", 0, "Recently Played", SectionType.RECENT, false, false)

        return Home(
            sliders = home.sliders?.map { sliderMapper.map(it) }.orEmpty(),
            sections = mutableListOf<HomeSection>().apply {
                // The recent section is added even when recentAlbums is empty, whereas the filter
                // below drops empty server sections.
                add(recentSection)
                addAll(
                    home.sections
                        ?.mapNotNull { sectionMapper.map(it) }
                        .orEmpty()
                        .filter { it.sectionItems.isNotEmpty() && it.type != SectionType.UNKNOWN }
                )
            },
            topCharts = TopChart(
                title = home.topCharts?.label ?: "",
                songs = home.topCharts?.data?.mapNotNull { songMapper.map(it) } ?: listOf()
            )
        )
    }
}
