/*
 * Shows album collections in a two-column grid, opens a collection's detail screen when an item is
 * tapped, and goes back from the toolbar. The adapter, grid layout and spacing are set up first,
 * then the view model's state is collected while the view is started. A loading state shows the
 * loading overlay; any other state hides it. A success state also replaces the list.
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
import com.valneria.common.android.UiState
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.AlbumCollectionRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentCollectionListBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionListFragment :
    Hilt_CollectionListFragment(R.layout.fragment_collection_list) {

    private val binding by viewBinding(FragmentCollectionListBinding::bind)
    private val viewModel by viewModels<CollectionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The click lambda receives the tapped item and passes it straight through as the
        // navigation argument.
        val adapter = AlbumCollectionRecyclerAdapter {
            findNavController().navigate(NavMainDirections.toCollectionDetail(it))
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        // Converting 20dp to pixels keeps the edge spacing the same physical size on any screen
        // density.
        val edgeSpacingPx = requireContext().dpToPx(20f)

        binding.recyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(
                edgeSpacingPx,
                true
            )
        )

        binding.recyclerView.adapter = adapter

        val state = viewModel.state

        // The view's lifecycle scope ends collection when the view is destroyed, and
        // repeatOnLifecycle restarts it each time the view reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collectLatest {
                    binding.loadingView.root.isVisible = it is UiState.Loading

                    // States other than success leave the last submitted list on screen.
                    if (it is UiState.Success) {
                        adapter.submitList(it.data)
                    }
                }
            }
        }
    }
}
