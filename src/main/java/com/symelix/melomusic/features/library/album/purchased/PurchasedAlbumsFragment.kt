/*
 * Shows the user's purchased albums in a paged two-column grid. The toolbar's back arrow navigates
 * up, and tapping an album opens its detail screen with the album id. When the list asks for more,
 * `viewModel.load()` is called. Each state from `viewModel.albums` is collected while the view is
 * at least STARTED and drives the overlays, the list contents and whether paging stays enabled.
 */
package com.symelix.melomusic.features.library.album.purchased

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
import com.symelix.melomusic.databinding.ActivityListBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PurchasedAlbumsFragment : Hilt_PurchasedAlbumsFragment(R.layout.activity_list) {

    private val binding by viewBinding(ActivityListBinding::bind)
    private val viewModel: PurchasedAlbumsViewModel by viewModels()

    companion object {
        fun newInstance() = PurchasedAlbumsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = getString(R.string.title_purchased_albums)
            // `navigateUp` returns to the previous destination on the navigation back stack.
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        val adapter = AlbumRecyclerAdapter(true).apply {
            onItemClicked = { album ->
                findNavController().navigate(
                    PurchasedAlbumsFragmentDirections.toAlbumDetail(album.id)
                )
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // 8dp is turned into pixels for the item decoration.
        val spacingPx = requireContext().dpToPx(8f)
        binding.recyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(
                spacingPx,
                true
            )
        )

        // Pagination trigger
        binding.recyclerView.onLoadMore = {
            viewModel.load()
        }

        val state = viewModel.albums

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // bindings are never touched after the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                state.collectLatest { uiState ->

                    if (uiState.isRefresh) {
                        binding.loadingView.root.isVisible = uiState.isLoading
                        binding.emptyView.root.isVisible = uiState.showEmpty
                        binding.errorView.root.isVisible = uiState.error != null

                        uiState.error?.let {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(it)
                        }
                    }

                    // Runs for every state, so the grid always mirrors `data` and paging turns off
                    // once `canLoadMore` is false.
                    adapter.submitList(uiState.data)
                    binding.recyclerView.enableLoadMore = uiState.canLoadMore
                }
            }
        }
    }
}
