/*
 * Shows a list of videos from VideoListViewModel and opens a tapped video full screen.
 * onViewCreated wires the list's load-more hook, the retry button and swipe refresh to
 * viewModel.load, then collects viewModel.videos while the view is started. Each state replaces
 * the adapter's list and the load-more switch. The refresh spinner, empty view and error view
 * change only for states marked isRefresh.
 */
package com.symelix.melomusic.features.video

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.databinding.FragmentVideoListBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoListFragment: Hilt_VideoListFragment(R.layout.fragment_video_list) {
    private val binding by viewBinding(FragmentVideoListBinding::bind)
    private val viewModel by viewModels<VideoListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = VideoListAdapter(::onVideoClicked)
        binding.rvVideos.adapter = adapter
        binding.rvVideos.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVideos.onLoadMore = { viewModel.load() }
        binding.rvVideos.addItemDecoration(
            AdaptiveSpacingItemDecoration(
                requireContext().dpToPx(12f),
                true
            )
        )

        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }
        // Swipe refresh calls load with true, while retry and reaching the list end call it with
        // no argument.
        binding.srRefresh.setOnRefreshListener { viewModel.load(true) }

        // Collect paging state only while the view lifecycle is at least STARTED
        val owner = viewLifecycleOwner
        // Scoping the job to viewLifecycleOwner rather than the fragment ends collection when the
        // view is destroyed, so binding is not touched afterwards.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.videos.collectLatest {
                    // A state with isRefresh false leaves the spinner, empty view and error view
                    // unchanged, even if it carries an error.
                    if (it.isRefresh) {
                        binding.srRefresh.isRefreshing = it.isLoading
                        binding.emptyView.root.isVisible = it.showEmpty
                        binding.errorView.root.isVisible = it.error != null
                        it.error?.let { error ->
                            binding.errorView.tvErrorText.text = errorHelper.parseError(error)
                        }
                    }
                    // The list and enableLoadMore update for every state, refresh or not.
                    adapter.submitList(it.data)
                    binding.rvVideos.enableLoadMore = it.canLoadMore
                }
            }
        }
    }

    private fun onVideoClicked(video: Video) {
        YoutubeFullScreenActivity.start(requireContext(), video.youtubeVideoId)
    }
}
