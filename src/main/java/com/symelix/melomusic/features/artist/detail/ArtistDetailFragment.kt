/*
 * Shows an artist's detail screen for the artist id taken from the navigation arguments, driven by
 * the view model's uiState flow. That flow is read twice. A Compose section renders the album,
 * playlist and video rows. A lifecycle-bound coroutine toggles the loading view and fills the
 * classic header and song views through bindArtist on each Success. The follow and share buttons
 * start hidden and appear only once an artist has been bound. onStart and onStop form a pair: the
 * window goes edge-to-edge with a transparent status bar while the screen is visible, and the
 * normal layout is restored when it stops.
 */
package com.symelix.melomusic.features.artist.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.common.android.EventObserver
import com.valneria.common.android.UiState
import com.valneria.common.android.extensions.pluralize
import com.valneria.common.android.extensions.separateComma
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.ArtistDetail
import com.symelix.melomusic.databinding.FragmentArtistDetailBinding
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.showToast
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.video.YoutubeFullScreenActivity
import com.symelix.melomusic.util.shareLink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The layout is inflated through the constructor argument, and the viewBinding delegate binds it
 * lazily, so binding must only be touched between onViewCreated and view destruction.
 */
@AndroidEntryPoint
class ArtistDetailFragment : Hilt_ArtistDetailFragment(R.layout.fragment_artist_detail) {

    private val viewModel: ArtistDetailViewModel by viewModels()
    private val binding: FragmentArtistDetailBinding by viewBinding(FragmentArtistDetailBinding::bind)
    /**
     * args.artistId is the single source of the artist id for the song list, the menu and every
     * "see more" destination.
     */
    private val args: ArtistDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Hidden until bindArtist calls show() on the first Success, so the follow action cannot
        // fire before any artist data exists.
        binding.btnFollow.gone()
        binding.btnFollow.setOnClickListener {
            viewModel.toggleFollow()
        }

        binding.btnShare.gone()
        binding.btnShare.setOnClickListener {
            // If artistDetail or its shareUrl is null, the click does nothing.
            viewModel.artistDetail?.shareUrl?.let { url ->
                requireContext().shareLink(url)
            }
        }

        setupSongRecycler(args.artistId)

        // Ties disposal of the composition to the fragment's view lifecycle, so it is rebuilt with
        // the view when the fragment returns from the back stack.
        binding.content.artistDetailSections.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.content.artistDetailSections.setContent {
            // collectAsState recomposes on every uiState emission; when successOrNull yields null,
            // such as while loading, nothing is composed here.
            val state by viewModel.uiState.collectAsState()
            state.successOrNull()?.let {
                // Both album "see more" actions open the same destination, distinguished only by
                // the boolean: false for the artist's own albums, true for featuring albums.
                ArtistDetailSections(
                    artistDetail = it.data,
                    onAlbumClick = { albumId ->
                        findNavController().navigate(
                            ArtistDetailFragmentDirections.toAlbumDetail(albumId)
                        )
                    },
                    onPlaylistClick = { playlistId ->
                        findNavController().navigate(
                            ArtistDetailFragmentDirections.toPlaylistDetail(playlistId)
                        )
                    },
                    onVideoClick = { youtubeId ->
                        YoutubeFullScreenActivity.start(requireContext(), youtubeId)
                    },
                    onAlbumSeeMore = {
                        findNavController().navigate(
                            ArtistDetailFragmentDirections.toArtistAlbums(args.artistId, false)
                        )
                    },
                    onFeaturingAlbumSeeMore = {
                        findNavController().navigate(
                            ArtistDetailFragmentDirections.toArtistAlbums(args.artistId, true)
                        )
                    },
                    onPlaylistSeeMore = {
                        findNavController().navigate(
                            ArtistDetailFragmentDirections.toArtistPlaylists(args.artistId)
                        )
                    },
                    onVideoSeeMore = {
                        findNavController().navigate(
                            ArtistDetailFragmentDirections.toArtistVideos(args.artistId)
                        )
                    }
                )
            }
        }

        // repeatOnLifecycle cancels collection at STOPPED and restarts it at STARTED, so the
        // current state is re-collected and rebound each time the screen becomes visible again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the block for a state still being handled when a newer
                // state arrives.
                viewModel.uiState.collectLatest { state ->
                    binding.loadingView.root.visibility =
                        if (state is UiState.Loading) View.VISIBLE else View.GONE

                    // Non-success states other than Loading only hide the loading view and leave
                    // any previously bound artist on screen.
                    if (state is UiState.Success) bindArtist(state.data)
                }
            }
        }

        // EventObserver delivers each follow error once, so a toast is not repeated when the
        // observer re-attaches.
        viewModel.followError.observe(viewLifecycleOwner, EventObserver { error ->
            showToast(errorHelper.parseError(error))
        })

    }

    override fun onStart() {
        super.onStart()
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Drawing behind the status bar with a transparent colour lets the artist image show under
        // it; onStop undoes both settings.
        window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
    }

    override fun onStop() {
        super.onStop()
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Restores the app's default status bar colour for the screen that comes next.
        window.statusBarColor = ContextCompat.getColor(requireContext(), DesignR.color.melo_black)
    }

    private fun setupSongRecycler(artistId: String) {
        val adapter = SongRecyclerAdapter(
            showFavorite = true,
            showOrder = true
        ).apply {
            onItemClicked = { playSong(it) }
            // currentArtistId is passed along so the song menu receives this artist's id as
            // context.
            onMenuClicked = { _, song ->
                findNavController().navigate(NavMainDirections.toSongMenu(song, currentArtistId = artistId))
            }
        }
        binding.content.rvSongs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        binding.content.headerSongs.tvSeeAll.setOnClickListener {
            findNavController().navigate(ArtistDetailFragmentDirections.toArtistSongs(artistId))
        }

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // the adapter of a destroyed view is not updated.
        songs.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun bindArtist(artistDetail: ArtistDetail) {
        binding.ivAlbumArt.loadImage(artistDetail.image, DesignR.drawable.placeholder_artist)
        binding.tvArtistName.text = artistDetail.name
        binding.colToolbar.title = artistDetail.name

        binding.btnFollow.show()
        // The button label is recomputed on every Success, so it reflects each isFollowed change.
        binding.btnFollow.text = if (artistDetail.isFollowed) "Followed" else "Follow"
        binding.tvFollowerCount.show()
        with(binding.tvFollowerCount) {
            text = resources
                .getString(
                    R.string.label_follower_count,
                    artistDetail.followerCount.separateComma()
                )
                .pluralize(artistDetail.followerCount)
        }
        binding.btnShare.show()
        binding.llVerified.isVisible = artistDetail.verified

        // The header and list follow hasSongs, while the "see all" link depends separately on
        // showMoreSong.
        binding.content.headerSongs.root.isVisible = artistDetail.hasSongs
        binding.content.headerSongs.tvTitle.text = "Popular Songs"
        // The count string receives songCounts as text plus a plural suffix from pluralize applied
        // to an empty string.
        binding.content.headerSongs.tvCount.text = resources.getString(
            R.string.label_song_count,
            artistDetail.songCounts.toString(),
            "".pluralize(artistDetail.songCounts.toLong())
        )
        binding.content.headerSongs.tvSeeAll.isVisible = artistDetail.showMoreSong
        binding.content.rvSongs.isVisible = artistDetail.hasSongs
        processSongs(artistDetail.songs)

        // A null or blank description hides both the title and the body, and parseAsHtml turns any
        // HTML markup in the description into styled text.
        binding.content.tvAboutArtist.isVisible = artistDetail.description.isNullOrBlank().not()
        binding.content.tvTitleAbout.isVisible = artistDetail.description.isNullOrBlank().not()
        binding.content.tvAboutArtist.text = artistDetail.description?.parseAsHtml()
    }
}
