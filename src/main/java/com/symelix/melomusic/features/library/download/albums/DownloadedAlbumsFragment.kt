/*
 * Shows the downloaded albums in a two-column grid and opens an album's detail screen when one is
 * tapped. All setup happens in onViewCreated: the adapter is built with its click handler and
 * attached to the recycler view, then the view model's albums flow is collected, and each emitted
 * list replaces the adapter's contents. The toolbar's navigation icon steps back up the navigation
 * stack.
 */
package com.symelix.melomusic.features.library.download.albums

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.AlbumRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentDownloadedAlbumsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadedAlbumsFragment : Hilt_DownloadedAlbumsFragment(R.layout.fragment_downloaded_albums) {
    private val binding by viewBinding(FragmentDownloadedAlbumsBinding::bind)
    private val viewModel: DownloadedAlbumsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val albumRecyclerAdapter = AlbumRecyclerAdapter(true).apply {
            // Only the album's id goes to the detail destination, through the generated navigation
            // directions.
            onItemClicked = { album ->
                findNavController().navigate(
                    DownloadedAlbumsFragmentDirections.toAlbumDetail(album.id)
                )
            }
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            itemAnimator = DefaultItemAnimator()
            // Converts 8dp to pixels so the grid spacing stays the same physical size on any
            // screen density.
            addItemDecoration(AdaptiveSpacingItemDecoration(requireContext().dpToPx(8f), true))
            adapter = albumRecyclerAdapter
        }

        // Collect the albums only while the view is at least STARTED
        val albums = viewModel.albums
        // Ties collection to the view's lifecycle, not the fragment's, so it stops when the view
        // is destroyed and no list reaches the adapter of a dead view.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // When a newer list arrives before the previous block finishes, that block is
                // cancelled.
                albums.collectLatest {
                    albumRecyclerAdapter.submitList(it)
                }
            }
        }
    }

    companion object {
        fun newInstance(): DownloadedAlbumsFragment {
            return DownloadedAlbumsFragment()
        }
    }
}
