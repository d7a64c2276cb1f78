/*
 * Shows playback position as text and moves the dialog's time bar to it, following a flow of
 * positions while the owner holds the given lifecycle state.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayerDialog.bindProgress(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Long>
) {
    owner.repeatOnLifecycle(state) {
        flow.collectLatest { position ->
            val positionText = songHelper.timestampToMSS(position)
            binding.tvProgressTime.text = positionText
            binding.timeBar.setPosition(position)
        }
    }
}
