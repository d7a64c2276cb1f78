/*
 * Shows a genre's albums in a two-column grid, titled with the genre name, and opens album detail
 * when an item is tapped. The view model owns the list state, and the fragment only renders it.
 * States are collected while the view is started. Loading, empty and error views change only on
 * refresh states, and every state updates the adapter and the load-more switch. Scrolling to the
 * end and the retry button both call the same load().
 */
package com.symelix.melomusic.features.genre.albums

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
import com.symelix.melomusic.databinding.FragmentGenreAlbumsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenreAlbumsFragment : Hilt_GenreAlbumsFragment(R.layout.fragment_genre_albums) {
    private val binding by viewBinding(FragmentGenreAlbumsBinding::bind)

    private val viewModel: GenreAlbumsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title string is a format pattern, and the genre name fills its placeholder.
        binding.toolbar.title =
            getString(R.string.title_genre_albums).format(viewModel.genreName)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val adapter =
            AlbumRecyclerAdapter().apply {
                onItemClicked = {
                    findNavController().navigate(
                        GenreAlbumsFragmentDirections.toAlbumDetail(it.id),
                    )
                }
            }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.recyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(
                spacingPx = requireContext().dpToPx(8f),
                includeEdge = true,
            ),
        )

        // Fires when scrolling nears the end, but only while enableLoadMore is true.
        binding.recyclerView.onLoadMore = {
            viewModel.load()
        }

        binding.errorView.tvTryAgain.setOnClickListener {
            viewModel.load()
        }

        val albums = viewModel.albums
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no UI
            // work runs while it is hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of a state once a newer one arrives.
                albums.collectLatest { listState ->
                    if (listState.isRefresh) {
                        binding.loadingView.root.isVisible = listState.isLoading
                        binding.emptyView.root.isVisible = listState.showEmpty
                        binding.errorView.root.isVisible = listState.error != null
                        listState.error?.let {
                            binding.errorView.tvErrorText.setText(errorHelper.parseError(it))
                        }
                    }
                    adapter.submitList(listState.data)
                    // Turning this off once canLoadMore is false stops further load() calls from
                    // scrolling.
                    binding.recyclerView.enableLoadMore = listState.canLoadMore
                }
            }
        }
    }
}
