/*
 * A fragment that renders the playlist held by PlaylistDetailViewModel. observeState sends each
 * Success into bindPlaylist, passes now-playing changes on to the view model, and redraws the
 * download icon from downloadState. setupActions wires the toolbar share item and the play, follow
 * and download buttons. A download first goes through songHelper's access check, which can lead to
 * a store-song warning or to the subscription popup before showOfflinePopup. While the fragment is
 * started, the window draws edge to edge under a transparent status bar.
 */
package com.symelix.melomusic.features.playlist

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valneria.common.android.EventObserver
import com.valneria.common.android.UiState
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.databinding.FragmentPlaylistDetailBinding
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.showShortSnack
import com.symelix.melomusic.extensions.showSnack
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import com.symelix.melomusic.util.MeloPopup
import com.symelix.melomusic.util.SubscriptionFeature
import com.symelix.melomusic.util.shareLink
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Shows a public playlist, with play, follow, share and download actions.
 */
@AndroidEntryPoint
class PlaylistDetailFragment : Hilt_PlaylistDetailFragment(R.layout.fragment_playlist_detail) {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it outlives view
     * recreation and keeps its loaded state.
     */
    private val viewModel: PlaylistDetailViewModel by viewModels()
    private val binding by viewBinding(FragmentPlaylistDetailBinding::bind)
    /**
     * Built again on each onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var songAdapter: SongRecyclerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        songAdapter = SongRecyclerAdapter(true).apply {
            // A row tap plays that one song, and the row menu opens the song menu screen for it.
            onItemClicked = { song -> playSong(song) }
            onMenuClicked = { _, song ->
                findNavController().navigate(NavMainDirections.toSongMenu(song))
            }
        }
        binding.rvSongs.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            adapter = songAdapter
        }

        setupActions()
        observeState()
    }

    override fun onStart() {
        super.onStart()
        // Edge to edge under a transparent status bar while shown; onStop undoes both.
        requireActivity().window.apply {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        }
    }

    /**
     * The status bar is set to melo_black here, not to the colour it had before onStart.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().window.apply {
            WindowCompat.setDecorFitsSystemWindows(this, true)
            statusBarColor = ContextCompat.getColor(requireContext(), DesignR.color.melo_black)
        }
    }

    private fun setupActions() {
        binding.toolbar.run {
            // The layout carries the user playlist menu; a public playlist only shares.
            menu.clear()
            inflateMenu(R.menu.menu_playlist_detail)
            setNavigationOnClickListener { findNavController().navigateUp() }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_share) {
                    // With no playlist loaded, a null shareUrl or a blank one such as "  ", takeIf
                    // yields null and the snackbar appears instead of the share sheet.
                    viewModel.getPlaylist()?.shareUrl?.takeIf { url -> url.isNotBlank() }
                        ?.let { url -> requireContext().shareLink(url, "Share") }
                        ?: binding.root.showShortSnack("Sharing is not available.")
                    // Only the share item consumes the click; any other id returns false.
                    true
                } else false
            }
        }
        binding.btnPlay.setOnClickListener { playAll() }
        binding.ivFavorite.setOnClickListener { viewModel.toggleFollow() }
        binding.ivDownload.setOnClickListener {
            val playlist = viewModel.getPlaylist() ?: return@setOnClickListener
            // With nothing loaded yet or no songs, the tap does nothing and no popup opens.
            if (playlist.songs.isEmpty()) return@setOnClickListener
            // The first callback gets a flag for the store-song warning. The second one opens the
            // subscription popup.
            songHelper.checkPlaylistAccess(
                playlist.songs,
                { showDownloadWarning ->
                    // Songs still to buy are skipped by the download, so the user is told first.
                    if (showDownloadWarning) {
                        MeloPopup.showDownloadStoreSongPopup(requireContext()) {
                            showOfflinePopup(playlist)
                        }
                    } else {
                        showOfflinePopup(playlist)
                    }
                },
                { startSubscriptionFlow() }
            )
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * never touch an old binding.
     */
    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.loadingView.root.isVisible = state is UiState.Loading
            // An Error only shows a snackbar and leaves the last bound playlist on screen.
            when (state) {
                is UiState.Success -> bindPlaylist(state.data)
                is UiState.Error -> binding.root.showSnack(errorHelper.parseError(state.t))
                else -> Unit
            }
        }
        playerHelper.nowPlaying.observe(viewLifecycleOwner) {
            viewModel.onNowPlayingChanged(it)
        }
        viewModel.downloadState.observe(viewLifecycleOwner) {
            renderDownloadState(it)
        }
        viewModel.event.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is PlaylistDetailUiEvent.ShowOffline -> showOfflinePopup(event.playlist)
            }
        })
    }

    /**
     * The songs go to processSongs first and then to the adapter as the same list.
     */
    private fun bindPlaylist(playlist: Playlist) {
        processSongs(playlist.songs)
        songAdapter.submitList(playlist.songs)

        binding.run {
            containerPlaylistInfo.show()
            btnAddSong.gone()

            val isPlaylistEmpty = playlist.songs.isEmpty()
            // isInvisible keeps the play button's space in the layout. With 0 songs the button is
            // hidden in place, while the download frame is gone entirely.
            btnPlay.isInvisible = isPlaylistEmpty
            frDownload.isVisible = !isPlaylistEmpty

            thumbnail.loadImage(playlist.image, DesignR.drawable.placeholder_playlists)
            // The blurred backdrop is decoded at only 100 by 100 and blurred with radius 10, which
            // keeps the blur over few pixels.
            Glide.with(this@PlaylistDetailFragment)
                .asBitmap()
                .load(playlist.image)
                .override(100, 100)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(10)))
                .into(blurImg)
            tvPlaylistName.text = playlist.name
            // The creator line always names the app, not a user.
            tvCreatedBy.text = getString(R.string.label_created_by_user, getString(R.string.app_name))
            // The follower count is shown as likes, and the heart marks a followed playlist.
            val followers = playlist.followerCounts.toInt()
            // getQuantityString takes an Int for both the plural choice and the number, so the
            // count is narrowed with toInt(). For example, 1 and 5 can pick different plural
            // forms.
            tvLikeCount.text = resources.getQuantityString(R.plurals.label_like_count, followers, followers)
            ivFavorite.setImageResource(
                if (playlist.isFollowed) DesignR.drawable.ic_favorited else DesignR.drawable.ic_favorite_new
            )
        }
    }

    /**
     * After each call exactly one of the progress bar and the download icon is visible.
     */
    private fun renderDownloadState(state: MeloDownloadState) {
        when (state) {
            MeloDownloadState.DOWNLOADING -> {
                binding.ivDownload.gone()
                binding.pbDownload.show()
            }

            MeloDownloadState.DOWNLOADED -> {
                binding.pbDownload.gone()
                binding.ivDownload.show()
                binding.ivDownload.setImageResource(DesignR.drawable.ic_downloaded_red)
            }

            else -> {
                binding.pbDownload.gone()
                binding.ivDownload.show()
                binding.ivDownload.setImageResource(DesignR.drawable.ic_download_new)
            }
        }
    }

    private fun showOfflinePopup(playlist: Playlist) {
        // isFullDownloaded() is read once, when the popup opens. Download runs downloadAll before
        // saveToDownload, and remove runs removeAll before removeFromDownload by playlist id.
        MeloPopup.showPlaylistOfflinePopup(
            context = requireContext(),
            name = playlist.name,
            isFullDownloaded = isFullDownloaded(),
            onDownload = {
                downloadAll()
                viewModel.saveToDownload(playlist)
            },
            onRemove = {
                removeAll()
                viewModel.removeFromDownload(playlist.id)
            }
        )
    }

    private fun startSubscriptionFlow() {
        // The popup is for the DOWNLOAD feature; its confirm action opens the payment screen with
        // a Subscribe payload.
        MeloPopup.showSubscriptionPopup(requireContext(), SubscriptionFeature.DOWNLOAD) {
            findNavController().navigate(NavMainDirections.toPayment(PaymentScreenPayload.Subscribe()))
        }
    }
}
