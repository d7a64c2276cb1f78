/*
 * Shows playlists in a two-column grid and opens a playlist's detail screen when one is tapped. On
 * view creation it wires the toolbar, builds the adapter and the recycler view, then observes the
 * view model's result. Success hands the list to the adapter, while Error only hides the loading
 * view. The observer is bound to the view lifecycle, so it is removed when the view is destroyed
 * and added again when a new view is created.
 */
package com.symelix.melomusic.features.playlist

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.valneria.common.android.Result
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.PlaylistRecyclerAdapter
import com.symelix.melomusic.databinding.ActivityListBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.discover.DiscoverFragmentDirections
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistsFragment : Hilt_PlaylistsFragment(R.layout.activity_list) {

    /**
     * The viewModels delegate scopes the instance to this fragment, so the load started in the
     * view model's init block runs once per fragment rather than once per view.
     */
    private val viewModel: PlaylistViewModel by viewModels()
    private val binding by viewBinding(ActivityListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.title = getString(R.string.title_playlists)

        // The click callback receives the tapped playlist and passes only its id as the navigation
        // argument.
        val playlistAdapter = PlaylistRecyclerAdapter {
            findNavController().navigate(
                DiscoverFragmentDirections.toPlaylistDetail(it.id)
            )
        }

        binding.recyclerView.apply {
            adapter = playlistAdapter
            layoutManager =
                GridLayoutManager(requireContext(), 2)
            addItemDecoration(
                AdaptiveSpacingItemDecoration(requireContext().dpToPx(8f), true)
            )
        }

        // LiveData hands a new observer its current value, so a recreated view gets the last
        // result without fetching again.
        viewModel.playlistResult.observe(viewLifecycleOwner) { result ->

            when (result) {
                is Result.Loading -> {

                }
                is Result.Error -> {
                    binding.loadingView.root.isGone = true
                }
                is Result.Success -> {
                    val playlists = result.data
                    // Success and Error hide the loading view; Loading leaves it as it is.
                    binding.loadingView.root.isGone = true
                    playlistAdapter.submitList(playlists)
                }
            }
        }
    }
}
