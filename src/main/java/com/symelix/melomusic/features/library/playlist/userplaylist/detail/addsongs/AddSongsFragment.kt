package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentAddSongsBinding
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Searches songs and adds the tapped ones to the playlist; the playlist screen reloads on return.
 */
@AndroidEntryPoint
class AddSongsFragment : Hilt_AddSongsFragment(R.layout.fragment_add_songs) {

    private val viewModel: AddSongsViewModel by viewModels()
    private val binding by viewBinding(FragmentAddSongsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // An added song drops out of the results once the server has saved it.
        val songsAdapter = AddSongsAdapter { song -> viewModel.addSong(song.id) }
        binding.rvSongs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSongs.adapter = songsAdapter
        binding.rvSongs.onLoadMore = { viewModel.load() }

        binding.etSearch.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }

        viewModel.result.observe(viewLifecycleOwner) { state ->
            // Only the first page drives the loading overlay.
            if (state.isRefresh) {
                binding.loadingView.root.isVisible = state.isLoading
            }
            songsAdapter.submitList(state.data)
            binding.rvSongs.enableLoadMore = state.canLoadMore
        }
    }
}
