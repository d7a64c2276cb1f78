/*
 * Shows an artist's albums in a two-column paged grid and opens album detail when one is tapped.
 * The view model exposes a stream of list states, which the fragment collects while its view is at
 * least started. Refresh states drive the loading, empty and error overlays, while every state
 * submits its data and the load-more flag to the grid. The grid's load-more callback and the retry
 * button both call the same view model load().
 */
package com.symelix.melomusic.features.artist.detail.albums

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.AlbumRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentArtistAlbumsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtistAlbumsFragment : Hilt_ArtistAlbumsFragment(R.layout.fragment_artist_albums) {

    private val binding by viewBinding(FragmentArtistAlbumsBinding::bind)
    private val viewModel: ArtistAlbumsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- Toolbar Config ---
        binding.toolbar.title = if (viewModel.isFeaturing) "Featuring Albums" else "Popular Albums"
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // --- Adapter Config ---
        val adapter = AlbumRecyclerAdapter(true).apply {
            // The tapped album's id is passed through the generated navigation direction to the
            // album detail screen.
            onItemClicked = { albumItem ->
                val direction =
                    ArtistAlbumsFragmentDirections.toAlbumDetail(albumItem.id)
                findNavController().navigate(direction)
            }
        }

        // --- UI Config ---
        binding.recyclerView.apply {
            this.layoutManager = GridLayoutManager(requireContext(), 2)
            this.addItemDecoration(
                AdaptiveSpacingItemDecoration(
                    requireContext().dpToPx(8f),
                    true
                )
            )
            // Load More Trigger
            this.onLoadMore = { viewModel.load() }
            this.adapter = adapter
        }

        // Retry reuses load(), so the view model decides whether to start again or to fetch the
        // next page.
        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }

        // --- Observe State ---
        val albumsState = viewModel.albums
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so hidden
            // views are never updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older state as soon as a newer one
                // arrives.
                albumsState.collectLatest { state ->
                    if (state.isRefresh) {
                        // Initial Load / Refresh State
                        binding.recyclerView.isVisible = !state.isLoading
                        // Overlays change only on refresh states, so a paging load or paging
                        // failure leaves the visible grid in place.
                        binding.loadingView.root.isVisible = state.isLoading
                        binding.emptyView.root.isVisible = state.showEmpty
                        binding.errorView.root.isVisible = state.error != null
                        state.error?.let {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(it)
                        }
                    }

                    // Update Data
                    adapter.submitList(state.data)
                    // Each state resets this flag, so onLoadMore stops firing once no further
                    // pages remain.
                    binding.recyclerView.enableLoadMore = state.canLoadMore
                }
            }
        }
    }
}
