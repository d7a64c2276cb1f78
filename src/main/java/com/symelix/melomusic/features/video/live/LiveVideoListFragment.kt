/*
 * Shows live videos in a vertical list driven by the view model's state flow. Tapping a row
 * navigates to the live screen with that item's id. Pull-to-refresh and the error view's retry
 * both call load. While the view is started, each state sets the error view and spinner, and a
 * success state submits the items and shows the empty view when there are none.
 */
package com.symelix.melomusic.features.video.live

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
import com.symelix.melomusic.NavDiscoverDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentLiveVideoListBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import com.symelix.melomusic.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveVideoListFragment : Hilt_LiveVideoListFragment(R.layout.fragment_live_video_list) {

    private val binding by viewBinding(FragmentLiveVideoListBinding::bind)

    private val viewModel: LiveVideoListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built on every view creation, so it belongs to this view's lifetime;
        // the click callback gets the tapped item.
        val videoAdapter = LiveVideoListAdapter {
            findNavController().safeNavigate(
                NavDiscoverDirections.toLive(
                    it.id
                )
            )
        }

        binding.apply {
            rvVideos.adapter = videoAdapter
            rvVideos.layoutManager = LinearLayoutManager(requireContext())
            rvVideos.addItemDecoration(
                AdaptiveSpacingItemDecoration(
                    requireContext().dpToPx(12f),
                    true
                )
            )

            errorView.tvTryAgain.setOnClickListener {
                viewModel.load()
            }
            srRefresh.setOnRefreshListener {
                viewModel.load()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so the binding is not touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { state ->
                    binding.apply {
                        errorView.root.isVisible = state is UiState.Error
                        // Any state other than Loading clears the spinner, ending a swipe refresh
                        // once loading finishes.
                        srRefresh.isRefreshing = state is UiState.Loading

                        when (state) {
                            is UiState.Error -> errorView.tvErrorText.text =
                                errorHelper.parseError(
                                    state.t
                                )

                            is UiState.Success -> {
                                // The empty view changes only on Success, so it keeps its last
                                // visibility during Loading and Error.
                                binding.emptyView.root.isVisible = state.data.isEmpty()
                                videoAdapter.submitList(state.data)
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
