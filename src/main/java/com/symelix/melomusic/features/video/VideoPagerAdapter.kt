/*
 * Supplies the three video tabs to a ViewPager2: the titles list sets the page count and each tab
 * label, and createFragment maps the same positions to fragments.
 */
package com.symelix.melomusic.features.video

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.symelix.melomusic.features.video.live.LiveVideoListFragment

class VideoPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val titles = listOf("Live", "Video", "Playlist")

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions must match the order of titles; any other index throws.
        return when (position) {
            0 -> LiveVideoListFragment()
            1 -> VideoListFragment()
            2 -> VideoPlaylistFragment()
            else -> throw IllegalArgumentException("Unknown pos $position")
        }
    }

    fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
