/*
 * Feeds a ViewPager2 with two pages, each an ArtistFragment built for one category, and gives tab
 * titles from the same list.
 */
package com.symelix.melomusic.features.artist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArtistPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val artistCategories = listOf(
        "Top",
        "Recommended",
    )

    /**
     * The count comes from the title list, so createFragment needs a branch for each index below
     * it.
     */
    override fun getItemCount() = artistCategories.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Index 0 pairs the title "Top" with the "top" category.
            0 -> ArtistFragment.newInstance("top")
            1 -> ArtistFragment.newInstance("recommended")
            else -> throw IllegalArgumentException("Unknown pos $position")
        }
    }

    /**
     * Indexes the list directly, so a position outside 0..1 throws.
     */
    fun getPageTitle(position: Int): String = artistCategories[position]
}
