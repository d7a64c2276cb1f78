/*
 * Shows a paged list of a genre's artists, with follow toggling and navigation to artist detail.
 * The adapter's click and follow actions go either to navigation or to the view model, and both
 * load-more and retry call viewModel.load(). While the view is started, the fragment collects the
 * view model's albums state and redraws the list from it. Follow failures come through a separate
 * LiveData and appear as a snackbar.
 */
package com.symelix.melomusic.features.genre.artists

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
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.ArtistRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentGenreArtistsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.showSnack
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.artist.ArtistAction
import com.symelix.melomusic.features.discover.DiscoverFragmentDirections
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import com.symelix.melomusic.util.MeloPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenreArtistFragment : Hilt_GenreArtistFragment(R.layout.fragment_genre_artists) {

    private val binding by viewBinding(FragmentGenreArtistsBinding::bind)
    private val viewModel: GenreArtistsViewModel by viewModels()
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, before any view exists; it stays null when there are no
        // arguments or no such key.
        type = arguments?.getString("category")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The genre name is put into the format string from resources.
        binding.toolbar.title =
            String.format(getString(R.string.title_genre_artists), viewModel.genreName)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val adapter = ArtistRecyclerAdapter { action ->
            when (action) {
                is ArtistAction.Click -> findNavController().navigate(
                    DiscoverFragmentDirections.toArtistDetail(action.data.id)
                )

                is ArtistAction.Follow -> {
                    // Unfollowing waits for the user to confirm, so the toggle runs only inside
                    // the popup's callback, while following toggles at once.
                    if (action.data.isFollowed) {
                        MeloPopup.removeFollow(requireContext(), action.data.name) {
                            viewModel.toggleFollow(action.data.id)
                        }
                    } else {
                        viewModel.toggleFollow(action.data.id)
                    }
                }
            }
        }
        binding.rvArtists.layoutManager = LinearLayoutManager(requireContext())
        binding.rvArtists.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(16f), false)
        )
        binding.rvArtists.adapter = adapter
        // Scrolling asks for the next page here, but only while enableLoadMore, set from each
        // state, allows it.
        binding.rvArtists.onLoadMore = { viewModel.load() }

        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }

        val albums = viewModel.albums
        // Using the view's lifecycle stops collection when the view is destroyed, and
        // repeatOnLifecycle restarts it on every STARTED and cancels it on stop.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                albums.collectLatest {
                    // Overlay views change only for refresh states, so a later page that is
                    // loading or fails leaves the overlays as they were.
                    if (it.isRefresh) {
                        binding.loadingView.root.isVisible = it.isLoading
                        binding.emptyView.root.isVisible = it.showEmpty
                        binding.errorView.root.isVisible = it.error != null
                        it.error?.let { e ->
                            binding.errorView.tvErrorText.text = errorHelper.parseError(e)
                        }
                    }
                    // The list is submitted for every state, refresh or not.
                    adapter.submitList(it.data)
                    binding.rvArtists.enableLoadMore = it.canLoadMore
                }
            }
        }

        // Observing with the view lifecycle owner removes the observer together with the view.
        viewModel.followError.observe(viewLifecycleOwner, EventObserver { e ->
            binding.root.showSnack(errorHelper.parseError(e))
        })
    }
}
