/*
 * Shows the downloaded playlists in a two-column grid and opens a playlist's detail screen when
 * one is tapped. The fragment reads the playlist flow from its view model and passes each emitted
 * list to the adapter while the view is at least started.
 */
package com.symelix.melomusic.features.library.download.playlists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.PlaylistRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentDownloadedPlaylistsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadedPlaylistsFragment :
    Hilt_DownloadedPlaylistsFragment(R.layout.fragment_downloaded_playlists) {

    private val viewModel: DownloadedPlaylistsViewModel by viewModels()
    private val binding by viewBinding(FragmentDownloadedPlaylistsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Only the tapped playlist's id goes to the detail destination.
        val adapter = PlaylistRecyclerAdapter { playlist ->
            findNavController().navigate(
                DownloadedPlaylistsFragmentDirections.toPlaylistDetail(playlist.id)
            )
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // The 8 dp gap is converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(8f), true)
        )

        val playlists = viewModel.playlists

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it is
            // started again, so lists are never submitted to a stopped or destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                playlists.collectLatest { items -> adapter.submitList(items) }
            }
        }
    }
}
