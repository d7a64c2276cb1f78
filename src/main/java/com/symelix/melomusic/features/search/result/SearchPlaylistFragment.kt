/*
 * Shows playlist search results in a two-column grid with a 16dp gap. It loads through
 * loadPlaylists, observes the playlists flow and reports SearchType.Playlist.
 */
package com.symelix.melomusic.features.search.result

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.symelix.melomusic.adapter.PlaylistRecyclerAdapter
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.SearchType
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.features.search.SearchFragmentDirections
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchPlaylistFragment : Hilt_SearchPlaylistFragment() {

    override fun onCreateRecyclerAdapter(): ListAdapter<Playlist, *> {
        // A tap saves the playlist name to search history and then opens the playlist detail
        // screen by id.
        return PlaylistRecyclerAdapter {
            searchViewModel.saveHistory(it.name)
            findNavController().navigate(SearchFragmentDirections.toPlaylistDetail(it.id))
        }
    }

    /**
     * The grid setup matches the album fragment: two columns, with true passed to the spacing
     * decoration.
     */
    override fun onPrepareRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            val spacing = requireContext().dpToPx(16f)
            addItemDecoration(AdaptiveSpacingItemDecoration(spacing, true))
        }
    }

    /**
     * The keyword and forceRefresh flag are passed to the view model unchanged.
     */
    override fun load(keyword: String, forceRefresh: Boolean) {
        searchResultViewModel.loadPlaylists(keyword, forceRefresh)
    }

    override fun getResultFlow() = searchResultViewModel.playlists

    override fun getSearchType(): SearchType = SearchType.Playlist
}
