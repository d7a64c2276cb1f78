/*
 * Shows a paged, pull-to-refresh list of video playlists from VideoPlaylistViewModel and opens a
 * playlist's detail screen on tap. Scrolling near the end, the retry button and the swipe gesture
 * all call viewModel.load; the swipe passes true. A coroutine tied to the view lifecycle collects
 * the playlists state and pushes it into the adapter and the refresh, empty and error views.
 */
package com.symelix.melomusic.features.video

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.NavDiscoverDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentVideoPlaylistBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import com.symelix.melomusic.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPlaylistFragment : Hilt_VideoPlaylistFragment(R.layout.fragment_video_playlist) {

    private val binding by viewBinding(FragmentVideoPlaylistBinding::bind)

    private val viewModel by viewModels<VideoPlaylistViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a row passes only that playlist's id to the detail destination.
        val adapter = VideoPlaylistAdapter { playlist ->
            findNavController().safeNavigate(
                NavDiscoverDirections.toVideoPlaylistDetail(playlist.id)
            )
        }

        binding.rvPlaylists.adapter = adapter
        binding.rvPlaylists.layoutManager = LinearLayoutManager(requireContext())

        binding.rvPlaylists.onLoadMore = {
            viewModel.load()
        }

        binding.rvPlaylists.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(12f), true)
        )

        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }

        binding.srRefresh.setOnRefreshListener { viewModel.load(true) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so views are never updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.playlists.collectLatest { state ->
                    if (state.isRefresh) {
                        binding.srRefresh.isRefreshing = state.isLoading
                        binding.emptyView.root.isVisible = state.showEmpty
                        binding.errorView.root.isVisible = state.error != null

                        // Error text is set only when an error exists, so the hidden error view
                        // keeps its old text.
                        state.error?.let {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(it)
                        }
                    }

                    // The list and load-more flag update for every state, refresh or not.
                    adapter.submitList(state.data)
                    binding.rvPlaylists.enableLoadMore = state.canLoadMore
                }
            }
        }
    }
}
