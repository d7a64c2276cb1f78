/*
 * Shows one of the user's own playlists: the songs in a list, a header with the cover over a
 * blurred copy of it, and actions to play, share, add songs, delete and download. The view model's
 * state feeds bindPlaylist, which fills the adapter and the header. The results of removing a song
 * and deleting the playlist switch a loading overlay on and off and show a snackbar. The view
 * model refetches each time the back stack entry is resumed, while onStart and onStop switch the
 * window into and out of edge-to-edge drawing. The play button's selected state follows the player
 * only while the player's queue is this playlist, through a job that each sync replaces.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valneria.common.android.Result
import com.symelix.melomusic.R
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.UserPlaylist
import com.symelix.melomusic.databinding.FragmentPlaylistDetailBinding
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.showShortSnack
import com.symelix.melomusic.extensions.showSnack
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import com.symelix.melomusic.uamp.QueueType
import com.symelix.melomusic.util.MeloPopup
import com.symelix.melomusic.util.shareLink
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserPlaylistDetailFragment :
    Hilt_UserPlaylistDetailFragment(R.layout.fragment_playlist_detail) {

    internal val viewModel: UserPlaylistsDetailViewModel by viewModels()
    internal val binding by viewBinding(FragmentPlaylistDetailBinding::bind)
    /**
     * Assigned at the start of onViewCreated, before any observer can call bindPlaylist, which
     * submits lists to it.
     */
    private lateinit var songAdapter: SongRecyclerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        songAdapter = SongRecyclerAdapter(true).apply {
            // Asserts the playlist id is set, so a click with no id throws. After playback starts,
            // the sync call can find this playlist owning the queue and bind the play button.
            onItemClicked = { song ->
                playSong(song, QueueType.UserPlaylist(viewModel.playlistId!!))
                syncPlayAllButtonWithPlayer()
            }
            // Opens the song menu with isOwnPlaylist set and this playlist's id, which may be
            // null.
            onMenuClicked = { _, song ->
                findNavController().navigate(
                    NavMainDirections.toSongMenu(
                        song = song,
                        isOwnPlaylist = true,
                        userPlaylistId = viewModel.playlistId
                    )
                )
            }
        }
        binding.rvSongs.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            adapter = songAdapter
        }

        // Actions are wired and the play button is synced with any playback already queued from
        // this playlist before observers start delivering state.
        setupActions()
        syncPlayAllButtonWithPlayer()
        observeResult()

        // Refetches each time this screen's entry resumes, so songs added or removed on other
        // screens show up on return. The song menu is a dialog: this fragment stays resumed under
        // it, so the onResume refetch this replaces left a song removed there on the list.
        val entry = findNavController().currentBackStackEntry
        // The entry is captured once. If it is null, no fetch runs. The loop ends with the view
        // lifecycle's scope.
        viewLifecycleOwner.lifecycleScope.launch {
            entry?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.fetchUserPlaylistsById()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Draws behind a transparent status bar while this screen is visible. onStop must undo
        // both settings or later screens inherit them.
        requireActivity().window.apply {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        }
    }

    override fun onStop() {
        super.onStop()
        // Restores fitted system windows and the design module's black status bar.
        requireActivity().window.apply {
            WindowCompat.setDecorFitsSystemWindows(this, true)
            statusBarColor =
                ContextCompat.getColor(requireContext(), com.symelix.melomusic.design.R.color.melo_black)
        }
    }

    //region Actions
    private fun setupActions() {
        binding.toolbar.run {
            setNavigationOnClickListener { findNavController().navigateUp() }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_share -> {
                        // If there is no playlist or no share URL, a snackbar is shown instead.
                        // The click is consumed either way.
                        viewModel.playlist?.shareUrl?.let { url ->
                            requireContext().shareLink(url, "Share")
                        } ?: binding.root.showShortSnack("Sharing is not available.")
                        return@setOnMenuItemClickListener true
                    }
                    // The menu's other items: add songs, and delete (its result is observed
                    // below).
                    R.id.actionAddSongs -> {
                        navigateToAddSongs()
                        true
                    }
                    R.id.actionDeletePlaylist -> {
                        // With no playlist id nothing is deleted, but the click is still reported
                        // as handled.
                        viewModel.playlistId?.let { viewModel.deleteUserPlaylist(it) }
                        true
                    }
                    else -> false
                }
            }
        }
        binding.btnAddSong.setOnClickListener {
            navigateToAddSongs()
        }
        binding.btnPlay.setOnClickListener {
            // Ignored until a playlist id exists. If this playlist already owns the queue, play
            // and pause are toggled. Otherwise the whole playlist is queued and the button's
            // binding is renewed.
            viewModel.playlistId?.let {
                if (isCurrentPlaying()) togglePlayPause()
                else {
                    playAll(QueueType.UserPlaylist(it))
                    syncPlayAllButtonWithPlayer()
                }
            }
        }

        binding.ivDownload.setOnClickListener {
            // Only acts when the loaded playlist has songs. songHelper gets the song list and two
            // callbacks: one shows the offline popup, the other opens the subscription screen.
            if(!viewModel.playlist?.songs.isNullOrEmpty()) {
                songHelper.checkPlaylistAccess(
                    viewModel.playlist?.songs ?: emptyList(),
                    { showOfflinePopup() },
                    { startSubscriptionFlow() }
                )
            }
        }
    }
    //endregion

    private fun observeResult() {
        // Only success data is bound. Loading and error states leave the views as they were.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.successOrNull()?.let { bindPlaylist(it.data) }
        }
        // Each now-playing update is forwarded to the view model.
        playerHelper.nowPlaying.observe(viewLifecycleOwner) {
            viewModel.onNowPlayingChanged(it)
        }
        viewModel.downloadState.observe(viewLifecycleOwner) {
            renderDownloadState(it)
        }
        // Loading shows the overlay. Success and error both hide it before showing their snackbar.
        viewModel.removeSongResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    binding.loadingView.root.gone()
                    binding.root.showSnack("Song removed")
                }
                is Result.Error -> {
                    binding.loadingView.root.gone()
                    binding.root.showSnack(errorHelper.parseError(it.exception))
                }
                is Result.Loading -> binding.loadingView.root.show()
            }
        }
        // On success the screen leaves after the snackbar, since the playlist no longer exists.
        viewModel.deleteUserPlaylistResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    binding.loadingView.root.gone()
                    binding.root.showSnack("Playlist deleted")
                    findNavController().navigateUp()
                }
                is Result.Error -> {
                    binding.loadingView.root.gone()
                    binding.root.showSnack(errorHelper.parseError(it.exception))
                }
                is Result.Loading -> binding.loadingView.root.show()
            }
        }
    }

    /**
     * The songs are passed to processSongs before the same list is submitted to the adapter.
     */
    internal fun bindPlaylist(playlist: UserPlaylist) {
        processSongs(playlist.songs)
        songAdapter.submitList(playlist.songs)

        binding.run {
            // The favourite and like-count views in the shared layout are hidden, as they are not
            // used for user playlists.
            containerPlaylistInfo.show()
            btnAddSong.show()
            ivFavorite.gone()
            tvStatusSeparator.gone()
            tvLikeCount.gone()

            // With 0 songs, the play button becomes invisible but keeps its space, and the
            // download container is gone. With 3 songs, both are shown.
            val isPlaylistEmpty = playlist.songs.isEmpty()
            btnPlay.isInvisible = isPlaylistEmpty
            frDownload.isVisible = !isPlaylistEmpty

            thumbnail.loadImage(
                playlist.image,
                com.symelix.melomusic.design.R.drawable.placeholder_playlists
            )
            // A small 100×100 bitmap of the same image is blurred for the header background, so
            // the blur works on few pixels.
            Glide.with(this@UserPlaylistDetailFragment)
                .asBitmap()
                .load(playlist.image)
                .override(100, 100)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(10)))
                .into(blurImg)
            tvPlaylistName.text = playlist.name
            // The creator name comes from the account helper's profile, not from the playlist.
            tvCreatedBy.text = getString(
                R.string.label_created_by_user,
                userAccountHelper.profileData.name
            )
        }
    }

    internal fun showOfflinePopup() {
        MeloPopup.showPlaylistOfflinePopup(
            context = requireContext(),
            name = viewModel.playlist?.name ?: "",
            isFullDownloaded = isFullDownloaded(),
            onDownload = { downloadAll() },
            onRemove = { removeAll() }
        )
    }

    internal fun startSubscriptionFlow() {
        findNavController().navigate(NavMainDirections.toPayment(PaymentScreenPayload.Subscribe()))
    }

    private fun navigateToAddSongs() {
        // Passes the songs already in the playlist along with its id, falling back to an empty id.
        val songIds = viewModel.songIds.toTypedArray()
        findNavController().navigate(NavMainDirections.toAddSongs(viewModel.playlistId ?: "", songIds))
    }

    private fun isCurrentPlaying(): Boolean {
        // True when the player's queue is a user-playlist queue whose id equals this playlist's
        // id.
        return (playingQueue.currentQueue.type as? QueueType.UserPlaylist)?.id == viewModel.playlistId
    }

    /**
     * Holds the observation of the player's playing flag, so a later sync can cancel it.
     */
    private var isPlayingJob: Job? = null

    private fun syncPlayAllButtonWithPlayer() {
        // Only binds the play button's selected state when this playlist owns the player's queue,
        // so it is called again after playback starts here.
        // A new binding replaces the previous one.
        isPlayingJob?.cancel()
        if (isCurrentPlaying()) {
            // While bound, the play button is selected during playback and unselected when paused.
            isPlayingJob = isPlaying.observe(viewLifecycleOwner) {
                binding.btnPlay.isSelected = it
            }
        }
    }
}
