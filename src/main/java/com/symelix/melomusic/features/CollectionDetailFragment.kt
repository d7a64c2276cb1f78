/*
 * Shows one collection's albums in a two-column grid, titled from the loaded data, and opens an
 * album's detail screen on tap or goes back from the toolbar. The view model's state flow drives
 * both the loading indicator and the list, and is collected only while the view is at least
 * STARTED.
 */
package com.symelix.melomusic.features

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.valneria.common.android.UiState
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.AlbumRecyclerAdapter
import com.symelix.melomusic.databinding.ActivityListBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.album.AlbumListViewModel
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CollectionDetailFragment : Hilt_CollectionDetailFragment(R.layout.activity_list) {
    val binding: ActivityListBinding by viewBinding(ActivityListBinding::bind)

    private val viewModel by viewModels<AlbumListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val adapter = AlbumRecyclerAdapter().apply {
            onItemClicked = {
                findNavController().navigate(
                    CollectionDetailFragmentDirections.toAlbumDetail(it.id)
                )
            }
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = adapter

            // Eight dp is converted to pixels for the current screen density before it is used as
            // the item spacing.
            val spacing = requireContext().dpToPx(8f)
            addItemDecoration(AdaptiveSpacingItemDecoration(spacing, true))
        }

        val state = viewModel.state
        // The view's lifecycle owner is used so collection stops when the view is destroyed, even
        // if the fragment stays on the back stack.
        val owner = viewLifecycleOwner
        // Collect only while the view is at least started
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collectLatest {
                    // The loading view is hidden for every non-Loading state, errors included.
                    binding.loadingView.root.isVisible = it is UiState.Loading

                    // Other states leave the last title and list as they were.
                    if (it is UiState.Success) {
                        binding.toolbar.title = it.data.name_mm
                        adapter.submitList(it.data.albums)
                    }
                }
            }
        }
    }

}
