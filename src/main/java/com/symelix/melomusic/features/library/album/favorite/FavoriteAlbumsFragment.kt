/*
 * Shows the user's favourite albums in a two-column grid and sends a tap on an album to its detail
 * screen by album id. The toolbar's navigation button goes back up. Both the list's load-more
 * callback and the error view's try-again button call the view model's load(). Each emission from
 * the view model's albums flow updates the adapter, the load-more switch and, on refresh results,
 * the loading, empty and error views.
 */
package com.symelix.melomusic.features.library.album.favorite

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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteAlbumsFragment : Hilt_FavoriteAlbumsFragment(R.layout.activity_list) {

    private val binding by viewBinding(ActivityListBinding::bind)
    /**
     * viewModels() scopes this view model to the fragment, so it outlives the view that collects
     * from it.
     */
    private val viewModel: FavouriteAlbumViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = getString(R.string.title_favorite_albums)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        val albumAdapter = AlbumRecyclerAdapter(true)
        albumAdapter.onItemClicked = { album ->
            findNavController().navigate(FavoriteAlbumsFragmentDirections.toAlbumDetail(album.id))
        }
        binding.recyclerView.adapter = albumAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.addItemDecoration(AdaptiveSpacingItemDecoration(requireContext().dpToPx(8f), true))
        // Fires only while enableLoadMore is true, which the collector below sets from each
        // emission.
        binding.recyclerView.onLoadMore = {
            viewModel.load()
        }

        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }

        val albums = viewModel.albums
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted from the flow on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                albums.collectLatest { list ->
                    if (list.isRefresh) {
                        binding.loadingView.root.isVisible = list.isLoading
                        binding.emptyView.root.isVisible = list.showEmpty
                        binding.errorView.root.isVisible = list.error != null
                        val error = list.error
                        if (error != null) {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(error)
                        }
                    }
                    albumAdapter.submitList(list.data)
                    // Set after every emission, so once canLoadMore is false, scrolling no longer
                    // calls load().
                    binding.recyclerView.enableLoadMore = list.canLoadMore
                }
            }
        }
    }

}
