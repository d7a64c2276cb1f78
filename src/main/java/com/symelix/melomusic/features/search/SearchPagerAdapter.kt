/*
 * Supplies the pages of the search results pager, one page per title. The page count comes from
 * titles, while createFragment maps positions 0 to 5 to fixed fragments, so the order of titles
 * must match that mapping.
 */
package com.symelix.melomusic.features.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.symelix.melomusic.core.model.AlbumDisplayType
import com.symelix.melomusic.features.search.result.SearchAlbumFragment
import com.symelix.melomusic.features.search.result.SearchAllFragment
import com.symelix.melomusic.features.search.result.SearchArtistFragment
import com.symelix.melomusic.features.search.result.SearchPlaylistFragment
import com.symelix.melomusic.features.search.result.SearchSongFragment
import com.symelix.melomusic.uamp.PlaybackFragment

class SearchPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This list is mutable, but only its size is used: resizing it changes the page count and not
     * which fragment each page gets.
     */
    var titles: List<String> = listOf("All", "Store", "Songs", "Artists", "Albums", "Playlists")

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): PlaybackFragment = when (position) {
        0 ->  {
            SearchAllFragment()
        }
        1 ->  {
            // The Store tab and the Albums tab at position 4 use the same fragment class and
            // differ only in display type.
            SearchAlbumFragment.newInstance(AlbumDisplayType.Store)
        }
        2 ->  {
            SearchSongFragment()
        }
        3 ->  {
            SearchArtistFragment()
        }
        4 ->  {
            SearchAlbumFragment.newInstance(AlbumDisplayType.Streaming)
        }
        5 ->  {
            SearchPlaylistFragment()
        }
        else -> {
            // Reached only when titles has more than six entries.
            SearchAllFragment()
        }
    }
}
