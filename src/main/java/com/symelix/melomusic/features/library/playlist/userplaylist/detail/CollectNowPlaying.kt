/*
 * Forwards every now-playing update to the view model, collecting only while the view lifecycle is
 * at least the given state and restarting whenever it returns there.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.symelix.melomusic.musicplayer.NowPlaying
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserPlaylistDetailFragment.collectNowPlaying(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<NowPlaying>
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        // If a newer value arrives while the view model is still handling the last one, that
        // handling is cancelled.
        flow.collectLatest { np ->
            viewModel.onNowPlayingChanged(np)
        }
    }
}
