/*
 * Switches the dialog's play button between pause and play icons as a flow reports whether
 * playback is running, collecting only while the owner holds the given lifecycle state.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayerDialog.bindPlayIcon(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>
) {
    // Suspends the caller until the owner is destroyed, restarting collection each time the state
    // is reached again and cancelling it when the owner drops below.
    owner.repeatOnLifecycle(state) {
        flow.collectLatest { isPlaying ->
            binding.ivPlay.setImageResource(
                if (isPlaying) com.symelix.melomusic.design.R.drawable.ic_pause_white
                else com.symelix.melomusic.design.R.drawable.ic_play_white
            )
        }
    }
}
