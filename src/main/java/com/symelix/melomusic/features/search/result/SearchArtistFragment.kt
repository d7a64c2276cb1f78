/*
 * Shows artist search results in a vertical list with a 16dp gap between items. It loads results
 * through loadArtists and reads them from the artists flow, reporting SearchType.Artist. Row
 * actions go to one handler: a tap records history and opens the artist page, and a follow action
 * toggles following.
 */
package com.symelix.melomusic.features.search.result

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.symelix.melomusic.adapter.ArtistRecyclerAdapter
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.SearchType
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.features.artist.ArtistAction
import com.symelix.melomusic.features.search.SearchFragmentDirections
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchArtistFragment : Hilt_SearchArtistFragment() {

    override fun onCreateRecyclerAdapter(): ListAdapter<Artist, *> {
        return ArtistRecyclerAdapter {
            // Only the Click and Follow actions are handled; the empty else ignores every other
            // action type.
            when (it) {
                is ArtistAction.Click -> {
                    // History is saved before navigation, using the artist name rather than the
                    // id.
                    searchViewModel.saveHistory(it.data.name)
                    findNavController().navigate(SearchFragmentDirections.toArtistDetail(it.data.id))
                }

                is ArtistAction.Follow -> {
                    // A follow toggles by id without saving history or leaving the screen.
                    searchViewModel.toggleArtistFollow(it.data.id)
                }

                else -> {}
            }
        }
    }

    override fun onPrepareRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Unlike the grid fragments, this passes false to the spacing decoration to match the
            // single-column list.
            val spacing = requireContext().dpToPx(16f)
            addItemDecoration(
                AdaptiveSpacingItemDecoration(spacing, false)
            )
        }
    }

    override fun load(keyword: String, forceRefresh: Boolean) {
        searchResultViewModel.loadArtists(keyword, forceRefresh)
    }

    override fun getResultFlow() = searchResultViewModel.artists

    override fun getSearchType(): SearchType = SearchType.Artist
}
