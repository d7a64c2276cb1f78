/*
 * Hosts the lyrics screen as a Compose view, handing player state from playerHelper to
 * LyricsScreen.Route and forwarding play/pause, seek and back actions to the player and
 * navigation. While the view is started, each now-playing song is pushed into LyricsViewModel so
 * the screen follows the current track.
 */
package com.symelix.melomusic.musicplayer.lyrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LyricsFragment : Hilt_LyricsFragment(){

    private val viewModel : LyricsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These player values are read once per view creation and passed unchanged to the screen.
        val currentPosition = playerHelper.mediaPosition
        val isPlaying = playerHelper.isPlaying
        val songDuration = playerHelper.duration

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // onSeek converts the incoming position to Long before calling seekTo.
                LyricsScreen.Route(
                    viewModel = viewModel,
                    mediaPositionFlow = currentPosition,
                    durationFlow = songDuration,
                    isPlayingFlow = isPlaying,
                    onPlayPause = { playerHelper.togglePlayPause() },
                    onSeek = { newPosition -> playerHelper.seekTo(newPosition.toLong()) },
                    onBack = { findNavController().navigateUp() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nowPlaying = playerHelper.nowPlaying
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; collectLatest cancels an
            // unfinished update when a newer song arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                nowPlaying.collectLatest { song ->
                    viewModel.updateCurrentPlayingSong(song)
                }

            }
        }

    }




}
