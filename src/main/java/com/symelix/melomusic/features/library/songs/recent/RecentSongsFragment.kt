/*
 * Shows a paged list of songs: the view model's songs flow is collected while the view is started,
 * each state's data goes to processSongs, and a separate songs LiveData on the fragment feeds the
 * adapter. Scrolling near the end calls viewModel.load, and each collected state's canLoadMore
 * decides whether that can fire again.
 */
package com.symelix.melomusic.features.library.songs.recent

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentRecentSongsBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecentSongsFragment :
    Hilt_RecentSongsFragment(R.layout.fragment_recent_songs) {

    private val viewModel: RecentSongsViewModel by viewModels()
    /**
     * Binds to the view inflated from the layout passed to the superclass constructor, so it is
     * usable only between view creation and destruction.
     */
    override val binding: FragmentRecentSongsBinding by viewBinding(
        FragmentRecentSongsBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            val adapter = SongRecyclerAdapter()
            adapter.onItemClicked = { playSong(it) }
            adapter.onMenuClicked = { _, song -> findNavController().navigate(NavMainDirections.toSongMenu(song)) }
            songRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            songRecyclerView.adapter = adapter
            // Gated by enableLoadMore, which every collected state resets below.
            songRecyclerView.onLoadMore = {
                viewModel.load()
            }
            val songs = viewModel.songs
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and starts again on return;
                // collectLatest cancels handling of a state once a newer one arrives.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    songs.collectLatest {
                        // Loading, empty and error views change only on refresh states, so a
                        // load-more state leaves them as the last refresh set them.
                        if (it.isRefresh) {
                            loadingView.root.isVisible = it.isLoading
                            emptyView.root.isVisible = it.showEmpty
                            errorView.root.isVisible = (it.error != null)
                            val error = it.error
                            if (error != null)
                                errorView.tvErrorText.setText(
                                    errorHelper.parseError(error)
                                )
                        }
                        processSongs(it.data)
                        songRecyclerView.enableLoadMore = it.canLoadMore
                    }
                }
            }
            // The adapter is fed from songs, not from the collected state directly.
            this@RecentSongsFragment.songs.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }
}
