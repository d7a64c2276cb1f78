/*
 * Shows a list of songs under a toolbar whose navigation icon pops the back stack. Once the view
 * exists, it builds a SongRecyclerAdapter. Tapping a row passes the song to playSong, and tapping
 * a row's menu navigates to the song menu for that song. Both observers below use the view
 * lifecycle as owner, so updates stop once the view is destroyed. songResult drives the loading
 * view and passes successful data to processSongs, while songs fills the adapter.
 */
package com.symelix.melomusic.features.library.songs.purchased

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.common.android.Result
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentPurchasedItemsBinding
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchasedSongsFragment : Hilt_PurchasedSongsFragment(R.layout.fragment_purchased_items) {

    /**
     * The view model is obtained through viewModels(), so it is scoped to this fragment and
     * survives configuration changes.
     */
    private val viewModel: PurchasedSongsViewModel by viewModels()

    /**
     * The binding is made from the view inflated from the layout given to the constructor.
     */
    private val binding by viewBinding { FragmentPurchasedItemsBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setTitle(getString(R.string.title_purchased_songs))
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val adapter = SongRecyclerAdapter().apply {
            onItemClicked = {
                playSong(it)
            }
            onMenuClicked = { _, song ->
                findNavController().navigate(NavMainDirections.toSongMenu(song))
            }
        }
        binding.recyclerView.adapter = adapter
        // Without a layout manager the RecyclerView lays out no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Success and Error hide the loading view; Success does so before processing the data.
        viewModel.songResult.observe(viewLifecycleOwner) {
            // Loading only shows the loading view and leaves the rows already submitted in place.
            when (it) {
                is Result.Loading -> binding.loadingView.root.show()
                is Result.Success -> {
                    binding.loadingView.root.gone()
                    processSongs(it.data)
                }
                is Result.Error -> {
                    binding.loadingView.root.gone()
                    // Errors are not shown to the user
                }
            }
        }

        // The adapter's list comes only from songs; songResult drives the loading view and
        // processSongs, not the list.
        songs.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
    }
}
