/*
 * Marks how far playback has buffered on the dialog's time bar, reading a flow of positions only
 * while the owner stays at or above the given lifecycle state.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayerDialog.bindBuffered(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Long>
) {
    owner.repeatOnLifecycle(state) {
        // A newer position cancels any update still in progress.
        flow.collectLatest { bufferPosition ->
            binding.timeBar.setBufferedPosition(bufferPosition)
        }
    }
}
