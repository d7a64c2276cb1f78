/*
 * Collects a flow only while a lifecycle owner is at least in a given state, and restarts
 * collection each time the owner re-enters that state.
 */
package com.symelix.melomusic.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> Flow<T>.observe(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
): Job = owner.lifecycleScope.launch {
    // Collection is cancelled whenever the owner drops below minActiveState, and the returned Job
    // completes once the owner is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        // A newer value cancels an action that is still running.
        collectLatest { action(it) }
    }
}
