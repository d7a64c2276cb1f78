/*
 * Lists all items of the section chosen in SectionDetailViewModel, titled with its name. The
 * section type picks a single column or a two-column grid, is handed to the adapter, and decides
 * where a tap leads. While the view is at least STARTED, the sectionItems flow fills the list and,
 * for first-page states, the loading, empty and error overlays. Reaching the end of the list calls
 * load(), and the retry link calls load(forceRefresh = true).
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.databinding.FragmentSectionDetailBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.video.YoutubeFullScreenActivity
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import com.symelix.melomusic.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * All items of one home section, page by page.
 */
@AndroidEntryPoint
class SectionDetailFragment : Hilt_SectionDetailFragment(R.layout.fragment_section_detail) {

    private val binding by viewBinding(FragmentSectionDetailBinding::bind)
    private val viewModel: SectionDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = viewModel.sectionName
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Taps arrive here as the tapped HomeSectionItem and are routed by handleItemClick.
        val adapter = SectionDetailAdapter(viewModel.sectionType) { handleItemClick(it) }

        // Square cells sit two to a row; videos and artists are rows of their own.
        binding.recyclerView.layoutManager = when (viewModel.sectionType) {
            // For example an ALBUM section gets two cells per row, an ARTIST section one row per
            // item.
            SectionType.VIDEO, SectionType.VIDEO_PlAYLIST, SectionType.ARTIST ->
                LinearLayoutManager(requireContext())
            else -> GridLayoutManager(requireContext(), 2)
        }
        binding.recyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(8f), true)
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.onLoadMore = { viewModel.load() }

        binding.errorView.tvTryAgain.setOnClickListener {
            viewModel.load(forceRefresh = true)
        }

        // Read once so each restart of the collector below uses the same flow.
        val items = viewModel.sectionItems
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                items.collectLatest { state ->
                    // The overlays follow the first page only; a later page loads under the list.
                    if (state.isRefresh) {
                        binding.loadingView.root.isVisible = state.isLoading
                        binding.emptyView.root.isVisible = state.showEmpty
                        binding.errorView.root.isVisible = state.error != null
                        // When error is null only the overlay hides; its last text is left in
                        // place.
                        state.error?.let {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(it)
                        }
                    }
                    // The list is replaced on every state, not only on first-page states.
                    adapter.submitList(state.data)
                    binding.recyclerView.enableLoadMore = state.canLoadMore
                }
            }
        }
    }

    /**
     * Turns the section type into a navigation action built from item.id; a null result means
     * there is nothing to navigate to.
     */
    private fun handleItemClick(item: HomeSectionItem) {
        // Used as a value with no else branch, this when must list every SectionType, so a newly
        // added type will not compile until it is mapped.
        val destination = when (viewModel.sectionType) {
            // Recent items open the album detail.
            SectionType.RECENT, SectionType.ALBUM -> SectionDetailFragmentDirections.toAlbumDetail(item.id)
            SectionType.COLLECTION -> SectionDetailFragmentDirections.toCollectionDetail(item.id)
            SectionType.PLAYLIST -> SectionDetailFragmentDirections.toPlaylistDetail(item.id)
            SectionType.VIDEO_PlAYLIST -> SectionDetailFragmentDirections.toVideoPlaylistDetail(item.id)
            SectionType.GENRE -> SectionDetailFragmentDirections.toGenreDetail(item.id)
            SectionType.ARTIST -> SectionDetailFragmentDirections.toArtistDetail(item.id)
            SectionType.VIDEO -> {
                // Videos go by item.youtubeId and start an activity directly rather than a
                // navigation action.
                YoutubeFullScreenActivity.start(requireContext(), item.youtubeId)
                null
            }
            SectionType.UNKNOWN -> null
        }
        destination?.let { findNavController().safeNavigate(it) }
    }
}
