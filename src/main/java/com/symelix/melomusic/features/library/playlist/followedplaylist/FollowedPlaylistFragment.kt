/*
 * Shows the playlists the user follows. The view model's state drives a loading indicator and the
 * adapter's list, and tapping a row opens that playlist's detail screen by its id.
 */
package com.symelix.melomusic.features.library.playlist.followedplaylist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.valneria.common.android.UiState
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentFollowedPlaylistBinding
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowedPlaylistFragment : Hilt_FollowedPlaylistFragment(R.layout.fragment_followed_playlist) {

    val binding by viewBinding(FragmentFollowedPlaylistBinding::bind)
    private val viewModel: FollowedPlaylistViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Only the tapped playlist's id is passed to the detail destination.
        val adapter = FollowedPlaylistAdapter { playlist ->
            findNavController().navigate(
                FollowedPlaylistFragmentDirections.toPlaylistDetail(playlist.id)
            )
        }
        binding.rvPlaylists.adapter = adapter

        // Observation is scoped to the view's lifecycle rather than the fragment's, so callbacks
        // stop using the binding after the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, Lifecycle.State.STARTED) { state ->
            binding.loadingView.root.isVisible = state is UiState.Loading
            // Any state other than Success leaves the last submitted list on screen, and only
            // Success replaces it.
            if (state is UiState.Success) {
                adapter.submitList(state.data)
            }
        }
    }
}
