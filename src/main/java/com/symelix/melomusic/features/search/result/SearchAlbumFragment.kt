/*
 * Shows album search results in a two-column grid. One class covers two modes chosen by the
 * displayType argument. In Store mode it loads store albums, reads the storeAlbums flow, reports
 * SearchType.Store and opens detail with showStore true. In any other mode it uses the album
 * equivalents. Create it through newInstance so the argument is set before type is first read.
 */
package com.symelix.melomusic.features.search.result

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.symelix.melomusic.adapter.AlbumRecyclerAdapter
import com.symelix.melomusic.core.model.AlbumDisplayType
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.SearchType
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.features.search.SearchFragmentDirections
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow

@AndroidEntryPoint
class SearchAlbumFragment : Hilt_SearchAlbumFragment() {

    /**
     * This is null when no arguments were given or the value is not an AlbumDisplayType. A null
     * type takes the non-Store path in every method here.
     */
    private val type: AlbumDisplayType? by lazy {
        arguments?.getSerializable("displayType") as? AlbumDisplayType
    }

    override fun onCreateRecyclerAdapter(): ListAdapter<AlbumMini, *> {
        return AlbumRecyclerAdapter(true).apply {
            // The album name is saved to search history before navigating, so tapping a result
            // records it.
            onItemClicked = {
                searchViewModel.saveHistory(it.name)
                findNavController().navigate(
                    SearchFragmentDirections.toAlbumDetail(
                        it.id, showStore = type == AlbumDisplayType.Store
                    )
                )
            }
        }
    }

    override fun onPrepareRecyclerView(recyclerView: RecyclerView) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        // A 16dp gap is converted to pixels for the current screen density.
        val spacing = requireContext().dpToPx(16f)
        binding.recyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(spacing, true)
        )
    }

    /**
     * This branch must stay in step with getResultFlow and getSearchType; otherwise one list is
     * loaded while another is observed.
     */
    override fun load(keyword: String, forceRefresh: Boolean) {
        if (type == AlbumDisplayType.Store) {
            searchResultViewModel.loadStoreAlbums(keyword, forceRefresh)
        } else {
            searchResultViewModel.loadAlbums(keyword, forceRefresh)
        }
    }

    override fun getResultFlow(): StateFlow<PagingState<AlbumMini>> {
        return if (type == AlbumDisplayType.Store) searchResultViewModel.storeAlbums
        else searchResultViewModel.albums
    }

    /**
     * A null type maps to Album, not Store.
     */
    override fun getSearchType(): SearchType =
        if (type == AlbumDisplayType.Store) SearchType.Store else SearchType.Album


    companion object {
        /**
         * The enum is put into the bundle under the same "displayType" key that type reads.
         */
        fun newInstance(displayType: AlbumDisplayType) = SearchAlbumFragment().apply {
            arguments = bundleOf("displayType" to displayType)
        }
    }
}
