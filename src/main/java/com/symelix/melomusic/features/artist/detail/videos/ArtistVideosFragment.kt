/*
 * Shows an artist's videos in a vertical list and opens a full-screen YouTube player when an item
 * is tapped. The toolbar, the list's load-more hook and the retry button all feed into the view
 * model: the hook and the retry button call load(). The fragment collects the view model's videos
 * state while its view is at least started. Loading, empty and error views are toggled only for
 * refresh states, but the list data is submitted on every emission.
 */
package com.symelix.melomusic.features.artist.detail.videos

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentArtistAlbumsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.video.VideoListAdapter
import com.symelix.melomusic.features.video.YoutubeFullScreenActivity
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtistVideosFragment : Hilt_ArtistVideosFragment(R.layout.fragment_artist_albums) {

    private val binding by viewBinding(FragmentArtistAlbumsBinding::bind)
    private val viewModel: ArtistVideosViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = "Videos"
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // -------------------- Recycler --------------------
        val adapter = VideoListAdapter { item ->
            YoutubeFullScreenActivity.start(
                requireContext(),
                item.youtubeVideoId
            )
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The list's load-more hook calls the same load() as retry, and enableLoadMore (set from
        // each state below) decides whether it stays active.
        binding.recyclerView.onLoadMore = {
            viewModel.load()
        }

        // The gap is given in dp so it scales with screen density rather than being a fixed pixel
        // count.
        val spacingPx = requireContext().dpToPx(12f)
        binding.recyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(spacingPx, true)
        )

        binding.errorView.tvTryAgain.setOnClickListener {
            viewModel.load()
        }

        // -------------------- Observe paging state --------------------
        val feed = viewModel.videos

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the UI is not touched while stopped, and scoping to viewLifecycleOwner ends it with
            // the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // With collectLatest, a newer state cancels handling of an older one still in
                // progress.
                feed.collectLatest { state ->

                    if (state.isRefresh) {
                        // While a refresh is loading, the list is hidden behind the loading view,
                        // and once it finishes the empty and error flags decide what shows.
                        binding.recyclerView.visibility =
                            if (!state.isLoading) View.VISIBLE else View.GONE

                        binding.loadingView.root.visibility =
                            if (state.isLoading) View.VISIBLE else View.GONE

                        binding.emptyView.root.visibility =
                            if (state.showEmpty) View.VISIBLE else View.GONE

                        binding.errorView.root.visibility =
                            if (state.error != null) View.VISIBLE else View.GONE

                        // The error text is only written when an error exists, and otherwise the
                        // hidden view keeps its old text.
                        state.error?.let {
                            binding.errorView.tvErrorText.text =
                                errorHelper.parseError(it)
                        }
                    }

                    // ALWAYS submit the list
                    adapter.submitList(state.data)
                    // Non-refresh states skip the visibility toggles above, so a paging failure
                    // leaves the current list on screen.
                    binding.recyclerView.enableLoadMore = state.canLoadMore
                }
            }
        }
    }
}
