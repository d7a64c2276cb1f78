/*
 * Shows the library's downloads section as two tappable rows, one for downloaded albums and one
 * for downloaded playlists, each labelled with a count from the view model. Taps navigate through
 * the library graph's directions, and the counts are observed against the view lifecycle.
 */
package com.symelix.melomusic.features.library.download

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentLibraryDownloadBinding
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryDownloadFragment : Hilt_LibraryDownloadFragment(R.layout.fragment_library_download) {

    private val viewModel: LibraryDownloadViewModel by viewModels()
    private val binding by viewBinding(FragmentLibraryDownloadBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llAlbums.setOnClickListener {
            val action = NavLibraryDirections.toDownloadedAlbums()
            findNavController().navigate(action)
        }

        binding.llPlaylists.setOnClickListener {
            val action = NavLibraryDirections.toDownloadedPlaylists()
            findNavController().navigate(action)
        }

        // Observers use viewLifecycleOwner, so updates stay tied to the current view instead of
        // the longer-lived fragment.
        viewModel.albumCount.observe(viewLifecycleOwner) {
            // The count is passed twice, once to choose the plural form and once as the format
            // argument, so 1 uses the singular text and 3 the plural.
            binding.tvAlbumCount.text = resources.getQuantityString(R.plurals.label_album_count, it, it)
        }
        viewModel.playlistCount.observe(viewLifecycleOwner) {
            binding.tvPlaylistCount.text = resources.getQuantityString(R.plurals.label_playlist_count, it, it)
        }
    }
}
