/*
 * Shows the user's favourite songs in a paged list and lets them open a song, open its menu, or
 * remove it from favourites through a popup. The view model's songs flow drives the list, the
 * loading, empty and error views, and whether more pages may be requested. Scrolling calls the
 * view model's load for the next page. Errors from favourite changes arrive on a separate
 * observable and appear as a snackbar.
 */
package com.symelix.melomusic.features.library.songs.favorite

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.common.android.EventObserver
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentFavSongsBinding
import com.symelix.melomusic.extensions.showSnack
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.MeloPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteSongsFragment : Hilt_FavoriteSongsFragment(R.layout.fragment_fav_songs) {
    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes for
     * as long as the fragment does.
     */
    private val viewModel by viewModels<FavouriteSongsViewModel>()

    private val binding by viewBinding(FragmentFavSongsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val songsAdapter = SongRecyclerAdapter(
            showFavorite = true,
        )
        // A tap on the favourite icon only opens a popup labelled with the song's nameMM, and
        // removal by id happens inside the popup's callback.
        songsAdapter.onFavoriteClicked = {
            MeloPopup.removeFavorite(requireContext(), it.nameMM) {
                viewModel.removeFavorite(it.id)
            }
        }
        songsAdapter.onItemClicked = {
            playSong(it)
        }
        songsAdapter.onMenuClicked = { _, song ->
            findNavController().navigate(NavMainDirections.toSongMenu(song))
        }

        binding.recyclerView.adapter = songsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each load-more request goes to the view model, and the enableLoadMore flag set below
        // decides whether the list keeps asking.
        binding.recyclerView.onLoadMore = { viewModel.load() }

        songs.observe(viewLifecycleOwner) {
            songsAdapter.submitList(it)
        }

        val songsFlow = viewModel.songs
        // repeatOnLifecycle collects only while the view is at least STARTED and restarts the
        // collection on return, and collectLatest drops unfinished work for an older page state
        // when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                songsFlow.collectLatest { pageData ->
                    // Loading, empty and error views only follow the refresh load
                    if (pageData.isRefresh) {
                        binding.loadingView.root.isVisible = pageData.isLoading
                        binding.emptyView.root.isVisible = pageData.showEmpty
                        binding.errorView.root.isVisible = pageData.error != null

                        pageData.error?.let {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(it)
                        }
                    }

                    processSongs(pageData.data)

                    // This flag is set on every emission, refresh or not, so paging always follows
                    // the latest page state.
                    binding.recyclerView.enableLoadMore = pageData.canLoadMore
                }
            }
        }

        // Each reported favourite-change error is parsed into text and shown as a snackbar.
        viewModel.toggleFavoriteError.observe(viewLifecycleOwner, EventObserver { error ->
            showSnack(errorHelper.parseError(error))
        })
    }

}
