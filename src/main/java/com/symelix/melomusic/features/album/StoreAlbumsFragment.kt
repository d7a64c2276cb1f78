/*
 * Wires the store album grid to AlbumViewModel in both directions. Search edits, the sort button,
 * reaching the end of the list and the retry link each call into the view model. In turn, its
 * albums flow supplies the grid's items, whether more pages may load, and the loading, empty and
 * error overlays. Tapping an album navigates to its detail with showStore = true.
 */
package com.symelix.melomusic.features.album

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.AlbumRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentAlbumsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import com.symelix.melomusic.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Albums sold in the store, searchable and sorted by release date, page by page.
 */
@AndroidEntryPoint
class StoreAlbumsFragment : Hilt_StoreAlbumsFragment(R.layout.fragment_albums) {

    private val binding by viewBinding(FragmentAlbumsBinding::bind)
    private val viewModel: AlbumViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener { findNavController().navigateUp() }

        // Each edit sends the whole current text, so clearing the box sends an empty string.
        binding.etSearch.doAfterTextChanged { viewModel.search(it.toString()) }
        binding.btnSorting.setOnClickListener { viewModel.toggleToggle() }

        val adapter = AlbumRecyclerAdapter(showArtist = true).apply {
            onItemClicked = {
                findNavController().safeNavigate(
                    StoreAlbumsFragmentDirections.toAlbumDetail(it.id, showStore = true)
                )
            }
        }
        binding.rvAlbums.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvAlbums.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(8f), true)
        )
        binding.rvAlbums.adapter = adapter
        binding.rvAlbums.onLoadMore = { viewModel.load() }

        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load(forceRefresh = true) }

        // The flow is fetched once here and reused by every restart of the collector below.
        val albums = viewModel.albums
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the latest state is applied again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                albums.collectLatest { state ->
                    // The overlays follow the first page only; a later page loads under the list.
                    if (state.isRefresh) {
                        binding.loadingView.root.isVisible = state.isLoading
                        binding.emptyView.root.isVisible = state.showEmpty
                        // The error text is only written when an error exists; while the overlay
                        // is hidden, the previous text stays.
                        binding.errorView.root.isVisible = state.error != null
                        state.error?.let {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(it)
                        }
                    }
                    // Every state replaces the adapter's list, whether it came from a first page
                    // or a later one.
                    adapter.submitList(state.data)
                    // Updated from every state, not just first-page states.
                    binding.rvAlbums.enableLoadMore = state.canLoadMore
                }
            }
        }
    }
}
