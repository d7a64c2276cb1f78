/*
 * Supplies the library's tab pages: titles names each tab and fixes the page count, and
 * createFragment builds the page for a position in the same order, so the two must change
 * together.
 */
package com.symelix.melomusic.features.library

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.symelix.melomusic.features.artist.ArtistFragment
import com.symelix.melomusic.features.library.album.LibraryAlbumsFragment
import com.symelix.melomusic.features.library.download.LibraryDownloadFragment
import com.symelix.melomusic.features.library.playlist.userplaylist.UserPlaylistsFragment
import com.symelix.melomusic.features.library.songs.LibrarySongsFragment

class LibraryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val titles = arrayOf("Download", "Playlists", "Songs", "Albums", "Artists")

    override fun getItemCount() = titles.size

    /**
     * Positions outside 0 to 4 fall back to the playlists page, so position 5 yields
     * UserPlaylistsFragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LibraryDownloadFragment()
        1 -> UserPlaylistsFragment.newInstance()
        2 -> LibrarySongsFragment.newInstance()
        3 -> LibraryAlbumsFragment.newInstance()
        4 -> ArtistFragment.followed()
        else -> UserPlaylistsFragment.newInstance()
    }
}
