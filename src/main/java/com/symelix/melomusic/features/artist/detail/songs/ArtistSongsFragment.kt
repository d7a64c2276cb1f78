/*
 * Shows an artist's songs in a list with artwork, plays a song on tap and opens a song menu that
 * also receives the current artist id. Paging state from the view model shows or hides the loading
 * view during a refresh and sets whether the list may ask for more, and reaching the end of the
 * list calls viewModel.load().
 */
package com.symelix.melomusic.features.artist.detail.songs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentArtistSongsBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtistSongsFragment : Hilt_ArtistSongsFragment(R.layout.fragment_artist_songs) {

    private val binding by viewBinding(FragmentArtistSongsBinding::bind)
    /**
     * Scoped to this fragment, so the view model and its paging state outlive view recreation and
     * configuration changes.
     */
    private val viewModel by viewModels<ArtistSongsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val songAdapter = SongRecyclerAdapter(showArtwork = true)
        songAdapter.onItemClicked = { playSong(it) }
        songAdapter.onMenuClicked = { _, song ->
            findNavController().navigate(
                NavMainDirections.toSongMenu(song, currentArtistId = viewModel.artistId)
            )
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.onLoadMore = { viewModel.load() }
        binding.recyclerView.adapter = songAdapter

        // Collect paging state only while the view is at least started
        val songsFlow = viewModel.songs
        // Tied to the view's lifecycle rather than the fragment's, so collection ends when the
        // view is destroyed.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If a newer state arrives, the handling of an older one is cancelled.
                songsFlow.collectLatest { state ->
                    if (state.isRefresh) {
                        binding.loadingView.root.visibility =
                            if (state.isLoading) View.VISIBLE else View.GONE
                    }
                    processSongs(state.data)
                    // When this is false, the list should not call onLoadMore.
                    binding.recyclerView.enableLoadMore = state.canLoadMore
                }
            }
        }

        songs.observe(viewLifecycleOwner) { songAdapter.submitList(it) }
    }
}
