/*
 * The full player sheet: it opens expanded, shows the song named by the navigation argument, then
 * follows the shared PlayerHelper of HomeActivity, whose flows and LiveData drive the play icon,
 * time bar, buffering, shuffle and repeat icons and the current song. A song id is looked up in
 * the playing queue and kept in song, which the artist, favourite, comment, lyrics, menu and share
 * buttons read, so they do nothing while it is null. Favourite and share results come back through
 * PlayerViewModel.
 */
package com.symelix.melomusic.musicplayer

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.ui.TimeBar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valneria.common.android.EventObserver
import com.valneria.common.android.UiState
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.databinding.DialogPlayerBinding
import com.symelix.melomusic.design.R
import com.symelix.melomusic.domain.usecase.GetSubscriptionStateUseCase
import com.symelix.melomusic.extensions.showToast
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.comment.CommentActivity
import com.symelix.melomusic.features.home.HomeActivity
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import com.symelix.melomusic.uamp.MeloPlayingQueue
import com.symelix.melomusic.util.AppUtils
import com.symelix.melomusic.util.ErrorHelper
import com.symelix.melomusic.util.SongHelper
import com.symelix.melomusic.util.SubscriptionFeature
import com.symelix.melomusic.util.shareLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The full player: the song now playing, its position and the controls of the shared player, with
 * the song's own actions (favourite, artist, comments, lyrics, queue, menu, share).
 */
@AndroidEntryPoint
class PlayerDialog : Hilt_PlayerDialog(com.symelix.melomusic.R.layout.dialog_player) {

    /**
     * Filled by Hilt_PlayerDialog's inject on attach, so they are set before onViewCreated uses
     * them.
     */
    @Inject
    lateinit var songHelper: SongHelper

    @Inject
    lateinit var playingQueue: MeloPlayingQueue

    @Inject
    lateinit var errorHelper: ErrorHelper

    @Inject
    lateinit var getSubscriptionStateUseCase: GetSubscriptionStateUseCase

    internal val binding by viewBinding(DialogPlayerBinding::bind)
    private val viewModel: PlayerViewModel by viewModels()
    private val args: PlayerDialogArgs by navArgs()

    /**
     * Lazy because the activity is only reachable once attached; the cast throws
     * ClassCastException if the host is not HomeActivity.
     */
    private val playerHelper: PlayerHelper by lazy {
        (requireActivity() as HomeActivity).playerHelper
    }

    /**
     * The song on screen, looked up in the queue; null while the playing id is not in it.
     */
    private var song: Song? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.apply {
            // Expanded with skipCollapsed, the sheet opens at full height and a drag down hides it
            // rather than stopping at peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        // The argument supplies the first song before the player reports one; an id missing from
        // the queue leaves the views as inflated.
        bindSong(args.songId)
        setupControls()
        setupActions()
        observePlayer()

        // Loading and other states are ignored; a success repaints the heart icon only and leaves
        // song as it was.
        viewModel.favoriteResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> bindFavorite(state.data)
                is UiState.Error -> showToast(errorHelper.parseError(state.t))
                else -> {}
            }
        }
        // The link is shared together with the current song's nameMM.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is PlayerEvent.DeeplinkGenerated -> requireContext().shareLink(event.url, song?.nameMM)
            }
        })
    }

    private fun setupControls() {
        binding.ivDown.setOnClickListener { dismiss() }
        binding.ivPlay.setOnClickListener { playerHelper.togglePlayPause() }
        binding.btnForward.setOnClickListener { playerHelper.skip() }
        binding.btnBackward.setOnClickListener { playerHelper.previous() }
        binding.shuffle.setOnClickListener { playerHelper.toggleShuffle() }
        binding.repeat.setOnClickListener { playerHelper.toggleRepeatMode() }
        binding.timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}

            // While dragging, only the time label follows the thumb; the player seeks once, on
            // release.
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                binding.tvProgressTime.text = songHelper.timestampToMSS(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // A cancelled scrub leaves playback where it was.
                if (!canceled) playerHelper.seekTo(position)
            }
        })
    }

    private fun setupActions() {
        binding.tvSongArtists.setOnClickListener {
            song?.let { AppUtils.goToArtist(requireContext(), it.artistsList, null, ArtistLinkHandler(this)::invoke) }
        }
        binding.btnFav.setOnClickListener {
            song?.let { viewModel.toggleFavorite(it.id) }
        }
        binding.btnComment.setOnClickListener {
            song?.let { startActivity(CommentActivity.newIntent(requireContext(), it.id)) }
        }
        binding.btnLyrics.setOnClickListener {
            // Copied to a local val so the lambdas below use this song even if the field changes
            // before the subscription check answers.
            val song = song ?: return@setOnClickListener
            // Lyrics are a premium feature; others are offered the subscription.
            getSubscriptionStateUseCase.execute(
                SubscriptionFeature.LYRIC,
                navigateToSubscription = {
                    findNavController().navigate(PlayerDialogDirections.toPayment(PaymentScreenPayload.Subscribe()))
                },
                alreadySubscribed = {
                    findNavController().navigate(PlayerDialogDirections.toLyric(song))
                },
                onSubscribed = {}
            )
        }
        binding.btnPlaylist.setOnClickListener {
            // The queue does not need song, so it opens even before a song is known.
            findNavController().navigate(PlayerDialogDirections.toPlayerQueue())
        }
        binding.btnMenu.setOnClickListener {
            song?.let { findNavController().navigate(PlayerDialogDirections.toSongMenu(it)) }
        }
        binding.btnShare.setOnClickListener {
            song?.let { viewModel.generateDeeplink(it.id) }
        }
    }

    private fun observePlayer() {
        // The five collectors run in the view's lifecycleScope, so they end when the view is
        // destroyed; owner and STARTED go along to each helper.
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        owner.lifecycleScope.launch { bindPlayIcon(owner, state, playerHelper.isPlaying) }
        owner.lifecycleScope.launch { bindProgress(owner, state, playerHelper.mediaPosition) }
        owner.lifecycleScope.launch { bindBuffered(owner, state, playerHelper.bufferedPosition) }
        owner.lifecycleScope.launch { observeDuration(owner, state, playerHelper.duration) }
        owner.lifecycleScope.launch { observeMediaItem(owner, state, playerHelper.nowPlaying) }

        playerHelper.isBuffering.observe(owner) {
            binding.pbLoading.isVisible = it
        }
        playerHelper.shuffleModeEnabled.observe(owner) {
            binding.shuffle.setImageResource(if (it) R.drawable.ic_shuffle_on else R.drawable.ic_shuffle_off)
        }
        playerHelper.repeatMode.observe(owner) {
            // Any other mode, such as REPEAT_MODE_OFF, shows the off icon.
            binding.repeat.setImageResource(
                when (it) {
                    Player.REPEAT_MODE_ONE -> R.drawable.ic_repeat_one
                    Player.REPEAT_MODE_ALL -> R.drawable.ic_repeat_all
                    else -> R.drawable.ic_repeat_off
                }
            )
        }
    }

    /**
     * The bar's range and the total label come from the same duration value.
     */
    fun bindDuration(duration: Long) {
        binding.timeBar.setDuration(duration)
        binding.tvTotalTime.text = songHelper.timestampToMSS(duration)
    }

    fun bindMediaItem(nowPlaying: NowPlaying) {
        bindSong(nowPlaying.id)
        // Next and previous are disabled and dimmed to alpha 0.3 when the player reports nothing
        // to move to.
        binding.btnForward.isEnabled = nowPlaying.canSkipToNext
        binding.btnForward.alpha = if (nowPlaying.canSkipToNext) 1f else 0.3f
        binding.btnBackward.isEnabled = nowPlaying.canSkipToPrevious
        binding.btnBackward.alpha = if (nowPlaying.canSkipToPrevious) 1f else 0.3f
    }

    private fun bindSong(songId: String) {
        // An id not in the queue keeps the previous song and its views.
        val song = playingQueue.allPlayingSongs.find { it.id == songId } ?: return
        // A repeated id returns early, so a heart toggled since stays as shown instead of going
        // back to the queue entry's isFavourite.
        if (song.id == this.song?.id) return
        this.song = song
        binding.tvSongTitle.text = song.nameMM
        binding.tvSongArtists.text = song.artistsString
        binding.cover.loadImage(song.image, R.drawable.placeholder_track)
        bindFavorite(song.isFavourite)
    }

    private fun bindFavorite(isFavourite: Boolean) {
        binding.btnFav.setImageResource(if (isFavourite) R.drawable.ic_fav_fill_white else R.drawable.ic_fav_white)
    }
}
