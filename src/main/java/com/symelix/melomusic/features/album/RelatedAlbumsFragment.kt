/*
 * Shows related albums in a two-column grid that loads more pages as needed, driven by the view
 * model's albums state. onViewCreated wires everything once: the toolbar goes back, tapping an
 * album opens its detail screen, and both the load-more hook and the retry button call
 * viewModel.load(). A coroutine tied to the view lifecycle collects the state, toggles the status
 * views and refreshes the adapter list.
 */
package com.symelix.melomusic.features.album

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
import com.symelix.melomusic.databinding.FragmentRelatedAlbumsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RelatedAlbumsFragment :
    Hilt_RelatedAlbumsFragment(R.layout.fragment_related_albums) {

    private val binding by viewBinding(FragmentRelatedAlbumsBinding::bind)
    private val viewModel by viewModels<RelatedAlbumsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val gridAdapter = AlbumRecyclerAdapter(true)
        gridAdapter.onItemClicked = { album ->
            findNavController().navigate(
                RelatedAlbumsFragmentDirections.toAlbumDetail(album.id)
            )
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(12f), false)
        )
        binding.recyclerView.adapter = gridAdapter
        // Paging and retry share one load call, so the fragment itself never tracks page numbers.
        binding.recyclerView.onLoadMore = { viewModel.load() }

        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }

        val albums = viewModel.albums
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // view updates happen while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                albums.collectLatest { state ->
                    // Status views only follow the first page load
                    if (state.isRefresh) {
                        // Non-refresh states leave these views unchanged, so a later page load
                        // never shows the full-screen loading, empty or error view.
                        binding.loadingView.root.isVisible = state.isLoading
                        binding.emptyView.root.isVisible = state.showEmpty
                        binding.errorView.root.isVisible = state.error != null
                        // A null error hides the error view but keeps its previous text.
                        state.error?.let { error ->
                            binding.errorView.tvErrorText.text = errorHelper.parseError(error)
                        }
                    }
                    gridAdapter.submitList(state.data)
                    // Set on every emission, so paging stops as soon as a state reports no more
                    // data.
                    binding.recyclerView.enableLoadMore = state.canLoadMore
                }
            }
        }
    }
}
