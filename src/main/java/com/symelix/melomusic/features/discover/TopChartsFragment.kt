/*
 * Shows a chart's songs in a list screen: the toolbar takes its title from the navigation
 * arguments, rows go through SongRecyclerAdapter, and the view model's state stream toggles the
 * loading and error views. Row taps play a song or open the song menu, and the error view's retry
 * asks the view model to load again.
 */
package com.symelix.melomusic.features.discover

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.common.android.UiState
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.databinding.ActivityListBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopChartsFragment : Hilt_TopChartsFragment(R.layout.activity_list) {

    private val binding by viewBinding(ActivityListBinding::bind)
    private val viewModel: TopChartsViewModel by viewModels()
    private val args : TopChartsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.title = args.title


        // The adapter's flags are named showArtwork/showOrder/showArrow; chart rows show art, rank
        // and trend as on Discover.
        val songAdapter = SongRecyclerAdapter(
            showArtwork = true,
            showOrder = true,
            showArrow = true
        )
        songAdapter.onItemClicked = { song ->
            playSong(song)
        }
        songAdapter.onMenuClicked = { _, song ->
            findNavController().navigate(NavMainDirections.toSongMenu(song))
        }
        binding.recyclerView.adapter = songAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // rather than when the fragment is.
        songs.observe(viewLifecycleOwner) {
            songAdapter.submitList(it)
        }


        // Retry only calls load; the state collector below then shows whatever Loading, Success or
        // Error state follows.
        binding.errorView.tvTryAgain.setOnClickListener {
            viewModel.load()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again each time
            // it returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                // collectLatest cancels an unfinished handler when a newer state arrives.
                viewModel.state.collectLatest {
                    // Both visibility flags are recomputed on every state, so a Success hides the
                    // loading and error views alike.
                    binding.loadingView.root.isVisible = it is UiState.Loading

                    binding.errorView.root.isVisible = it is UiState.Error

                    // States other than Success and Error only change visibility here.
                    when (it) {
                        is UiState.Success -> processSongs(it.data)
                        is UiState.Error -> binding.errorView.tvErrorText.text = errorHelper.parseError(it.t)
                        else -> {

                        }
                    }
                }
            }
        }
    }

}
