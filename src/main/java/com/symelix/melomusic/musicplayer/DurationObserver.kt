/*
 * Collects a duration flow while the owner is at least in the given lifecycle state, restarting
 * collection each time the owner re-enters that state.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayerDialog.observeDuration(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>
) {
    owner.repeatOnLifecycle(state) {
        // Each emission must be a non-null Number, or the cast throws; collectLatest cancels an
        // unfinished bind when a newer value arrives.
        flow.collectLatest { duration ->
            bindDuration((duration as Number).toLong())
        }
    }
}
