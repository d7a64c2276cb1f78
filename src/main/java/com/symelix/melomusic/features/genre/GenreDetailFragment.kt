/*
 * Shows a genre's detail screen. A coroutine tied to the view's lifecycle collects the view
 * model's UI state, switches between the loading, error, empty and content views, and binds the
 * header on each success. A Compose view reads the same state to draw the album and artist
 * sections and to navigate from their clicks. onStart lets the window draw behind a transparent
 * status bar, and onStop undoes that, so the two must stay paired.
 */
package com.symelix.melomusic.features.genre

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valneria.common.android.UiState
import com.symelix.melomusic.R
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.compose.GenreDetailSections
import com.symelix.melomusic.core.model.GenreDetail
import com.symelix.melomusic.databinding.FragmentGenreDetailBinding
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenreDetailFragment : Hilt_GenreDetailFragment(R.layout.fragment_genre_detail) {

    private val viewModel by viewModels<GenreDetailViewModel>()
    private val binding by viewBinding(FragmentGenreDetailBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Retry only asks the view model to load again; the new state reaches the screen through
        // the collector below.
        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }

        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again on return, so
            // binding is touched only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older state as soon as a newer one arrives.
                state.collectLatest { uiState ->
                    binding.loadingView.root.isVisible = uiState is UiState.Loading
                    binding.errorView.root.isVisible = uiState is UiState.Error

                    if (uiState is UiState.Success) {
                        // The cast assumes a success payload is always a GenreDetail; any other
                        // type throws here.
                        val data = (uiState.data as GenreDetail)
                        bindGenreUI(data)

                        // Jika semuanya kosong, sembunyikan sections dan tampilkan emptyView
                        val isEmpty = data.albums.isEmpty() && data.artists.isEmpty()
                        // Sections hide only when both lists are empty; for example, 0 albums and
                        // 3 artists still shows the sections.
                        binding.genreSections.isVisible = !isEmpty
                        binding.emptyView.root.isVisible = isEmpty
                    } else if (uiState is UiState.Error) {
                        // The error text shown is derived from the throwable carried by the error
                        // state.
                        binding.errorView.tvErrorText.text = errorHelper.parseError(uiState.t)
                    }
                }
            }
        }

        // The composition is disposed with the view tree's lifecycle, matching the fragment's view
        // rather than window detachment.
        binding.genreSections.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.genreSections.setContent {
            val vm = androidx.lifecycle.viewmodel.compose.viewModel<GenreDetailViewModel>()
            // Until a success state exists, nothing is composed; a later loading or error emission
            // also clears the sections.
            val data = vm.state.collectAsState().value.successOrNull()?.data ?: return@setContent

            GenreDetailSections(
                genreDetail = data,
                onArtistClicked = { artistId ->
                    findNavController().safeNavigate(
                        GenreDetailFragmentDirections.toArtistDetail(artistId),
                    )
                },
                onAlbumClicked = { albumId ->
                    findNavController().safeNavigate(
                        GenreDetailFragmentDirections.toAlbumDetail(albumId),
                    )
                },
                onAlbumViewAll = {
                    val genreId = vm.genreId ?: ""
                    val genreName = vm.state.value.successOrNull()?.data?.genre?.name ?: ""
                    findNavController().safeNavigate(
                        GenreDetailFragmentDirections.toGenreAlbums(genreId, genreName),
                    )
                },
                onArtistViewAll = {
                    val genreId = vm.genreId ?: ""
                    val genreName = vm.state.value.successOrNull()?.data?.genre?.name ?: ""
                    findNavController().safeNavigate(
                        GenreDetailFragmentDirections.toGenreArtists(genreId, genreName),
                    )
                },
            )
        }
    }

    /**
     * Runs on every success emission, so the collapsing title, image and name always follow the
     * latest genre.
     */
    private fun bindGenreUI(genreDetail: GenreDetail) {
        // Set Toolbar Title saat transisi collapse
        binding.colToolbar.title = genreDetail.genre.name

        // Header Section UI
        binding.ivThumbnail.loadImage(
            genreDetail.genre.landscapeImage,
            com.symelix.melomusic.design.R.drawable.placeholder_genres,
        )
        binding.tvName.text = genreDetail.genre.name
    }

    override fun onStart() {
        super.onStart()
        val window = requireActivity().window
        // Not fitting system windows lets the header image extend under the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
    }

    override fun onStop() {
        super.onStop()
        val window = requireActivity().window
        // Restored in onStop so the next screen gets fitted insets and the melo_black status bar
        // again.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = ContextCompat.getColor(requireContext(), com.symelix.melomusic.design.R.color.melo_black)
    }
}
