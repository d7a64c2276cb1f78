/*
 * Shows one video playlist: the view model's state flow drives a loading view, an error view, the
 * toolbar title and the video list. Tapping a video opens it full screen by its YouTube id, and
 * retry on the error view asks the view model to refresh, with new states returning through the
 * same collector.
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
import com.valneria.common.android.UiState
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentVideoPlaylistDetailBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPlaylistDetailFragment : Hilt_VideoPlaylistDetailFragment(R.layout.fragment_video_playlist_detail) {

    private val binding by viewBinding(FragmentVideoPlaylistDetailBinding::bind)
    private val viewModel: VideoPlaylistDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Created once per view and fed by the collector below with each successful list.
        val adapter = VideoListAdapter { video ->
            YoutubeFullScreenActivity.start(requireContext(), video.youtubeVideoId)
        }
        binding.rvVideos.adapter       = adapter
        binding.rvVideos.layoutManager = LinearLayoutManager(requireContext())
        // The 16 dp spacing is converted to pixels for the screen density.
        binding.rvVideos.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(16f), includeEdge = false)
        )

        binding.errorView.tvTryAgain.setOnClickListener { viewModel.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, and
            // collectLatest cancels handling of a state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { state ->
                    binding.loadingView.root.isVisible = state is UiState.Loading
                    // Both flags are set for every state, so Success hides both views and any
                    // unmatched state only changes visibility.
                    binding.errorView.root.isVisible   = state is UiState.Error
                    when (state) {
                        is UiState.Success -> {
                            binding.toolbar.title = state.data.name
                            adapter.submitList(state.data.videos)
                        }
                        is UiState.Error -> {
                            binding.errorView.tvErrorText.text =
                                errorHelper.parseError(state.t)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
