/*
 * Shows counts of favorite, recently played and purchased songs in three rows, and each row opens
 * its own song list when tapped. The labels first show a zero count. Each label is rewritten
 * whenever the matching LiveData from LibrarySongsViewModel emits, so the repository's counts
 * drive the text. Observers are tied to viewLifecycleOwner, which ends them with the view rather
 * than with the fragment.
 */
package com.symelix.melomusic.features.library.songs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentLibrarySongsBinding
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibrarySongsFragment : Hilt_LibrarySongsFragment(R.layout.fragment_library_songs){

    /**
     * Scoped to this fragment, so the same instance and its LiveData survive configuration
     * changes.
     */
    private val viewModel: LibrarySongsViewModel by viewModels()
    private val binding: FragmentLibrarySongsBinding by viewBinding(FragmentLibrarySongsBinding::bind)

    companion object {
        fun newInstance(): LibrarySongsFragment {
            return LibrarySongsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Zero fills the labels until the first counts arrive; getQuantityString uses it both to
        // pick the plural form and as the format argument.
        val count = 0

        binding.tvFavoriteSongsCnt.text =
            resources.getQuantityString(R.plurals.label_song_count, count, count)

        binding.tvRecentlyPlayed.text =
            resources.getQuantityString(R.plurals.label_song_count, count, count)

        binding.tvPurchasedSongsCnt.text =
            resources.getQuantityString(R.plurals.label_song_count, count, count)


        // A count of 1 selects the singular form of label_song_count, and any other value selects
        // whatever form the locale assigns it.
        viewModel.favSongsResult.observe(viewLifecycleOwner) { favSongCount ->
            binding.tvFavoriteSongsCnt.text =
                resources.getQuantityString(R.plurals.label_song_count, favSongCount, favSongCount)
        }

        viewModel.recentSongsResult.observe(viewLifecycleOwner) { recentSongCount ->
            binding.tvRecentlyPlayed.text =
                resources.getQuantityString(R.plurals.label_song_count, recentSongCount, recentSongCount)
        }

        viewModel.purchasedSongsResult.observe(viewLifecycleOwner) { purchasedSongCount ->
              binding.tvPurchasedSongsCnt.text =
                  resources.getQuantityString(R.plurals.label_song_count, purchasedSongCount, purchasedSongCount)
        }

        binding.llFavoriteSongs.setOnClickListener {
            findNavController().navigate(
                NavLibraryDirections.toFavoriteSongs()
            )
        }

        binding.llRecentPlayed.setOnClickListener {
            findNavController().navigate(
                NavLibraryDirections.toRecentSongs()
            )
        }

        // The click listener below is attached even though gone() is called on this row first.
        binding.llPurchasedSongs.gone()
        binding.llPurchasedSongs.setOnClickListener {
            findNavController().navigate(
                NavLibraryDirections.toPurchasedSongs()
            )
        }

    }
}
