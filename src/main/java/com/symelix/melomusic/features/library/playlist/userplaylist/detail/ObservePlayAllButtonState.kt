/*
 * Keeps the play button icon matched to a playing flag. repeatOnLifecycle starts collection each
 * time the owner reaches the given state and cancels it when the owner drops below that state.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.symelix.melomusic.design.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend inline fun UserPlaylistDetailFragment.observePlayAllButtonState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>
) {
    owner.repeatOnLifecycle(state) {
        // True shows the pause icon and false shows the play icon.
        flow.collectLatest { isPlaying ->
            binding.btnPlay.setImageResource(
                if (isPlaying) R.drawable.ic_pause_red else R.drawable.ic_play_red
            )
        }
    }
}
