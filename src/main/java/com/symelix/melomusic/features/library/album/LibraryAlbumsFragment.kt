/*
 * Shows how many favorite and purchased albums the library holds and opens each list when its row
 * is tapped. Both count labels start at zero; each view-model result that arrives as Success then
 * replaces its label. Observers use the view lifecycle, so updates stop when the view is
 * destroyed.
 */
package com.symelix.melomusic.features.library.album

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valneria.common.android.Result
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentLibraryAlbumsBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryAlbumsFragment : Hilt_LibraryAlbumsFragment(R.layout.fragment_library_albums) {
    private val binding by viewBinding { FragmentLibraryAlbumsBinding.bind(it) }
    private val viewModel: LibraryAlbumsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading or failed results never change these zero-count labels.
        binding.tvFavoriteAlbumsCnt.text = resources.getQuantityString(R.plurals.label_album_count, 0, 0)
        binding.tvPurchasedAlbumsCnt.text = resources.getQuantityString(R.plurals.label_album_count, 0, 0)

        // The count picks the plural form and also fills the format argument, so 3 gives the
        // English plural text showing 3.
        viewModel.favAlbumsResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                binding.tvFavoriteAlbumsCnt.text = resources.getQuantityString(R.plurals.label_album_count,
                    it.data, it.data)
            }
        }
        viewModel.purchasedAlbumsResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                binding.tvPurchasedAlbumsCnt.text = resources.getQuantityString(R.plurals.label_album_count,
                    it.data, it.data)
            }
        }

        // Navigation runs through the library graph's directions, so each destination must exist
        // in that graph.
        binding.llFavoriteAlbums.setOnClickListener {
            findNavController().navigate(NavLibraryDirections.toFavoriteAlbums())
        }
        binding.llPurchasedAlbums.setOnClickListener {
            findNavController().navigate(NavLibraryDirections.toPurchasedAlbums())
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        fun newInstance() = LibraryAlbumsFragment()
    }
}
