/*
 * Shows an artist's playlists in a two-column grid and opens a playlist's detail screen when one
 * is tapped. The view model supplies a state flow, which is collected only while the view is
 * started. Refresh states switch between the loading, empty and error views, and every state
 * replaces the list and turns paging on or off. Both the retry button and reaching the end of the
 * list call load().
 */
package com.symelix.melomusic.features.artist.detail.playlists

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
import com.symelix.melomusic.adapter.PlaylistRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentArtistAlbumsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtistPlaylistsFragment : Hilt_ArtistPlaylistsFragment(R.layout.fragment_artist_albums) {

    private val binding by viewBinding(FragmentArtistAlbumsBinding::bind)
    private val viewModel by viewModels<ArtistPlaylistsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = "Playlists"
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        val adapter = PlaylistRecyclerAdapter { playlist ->
            findNavController()
                .navigate(ArtistPlaylistsFragmentDirections.toPlaylistDetail(playlist.id))
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            val spacing = requireContext().dpToPx(8F)
            addItemDecoration(AdaptiveSpacingItemDecoration(spacing, true))
            // Whether this paging callback can fire depends on enableLoadMore, which is set from
            // each state's canLoadMore below.
            onLoadMore = { viewModel.load() }
            this.adapter = adapter
        }

        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }

        // The flow is taken once per view, outside the collector, so each restart of
        // repeatOnLifecycle collects the same flow again.
        val state = viewModel.getPlaylists()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collectLatest {
                    // Only refresh states change the loading, empty and error views. Paging states
                    // leave them as they were.
                    if (it.isRefresh) {
                        binding.recyclerView.isVisible = !it.isLoading
                        binding.loadingView.root.isVisible = it.isLoading
                        binding.emptyView.root.isVisible = it.showEmpty
                        binding.errorView.root.isVisible = it.error != null
                        it.error?.let { error ->
                            binding.errorView.tvErrorText.text =
                                errorHelper.parseError(error)
                        }

                    }
                    // The list is replaced on every state, including refresh states.
                    adapter.submitList(it.data)
                    binding.recyclerView.enableLoadMore = it.canLoadMore
                }
            }
        }
    }
}
