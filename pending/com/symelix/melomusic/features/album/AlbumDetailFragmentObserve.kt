package com.symelix.melomusic.features.album

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes on the view lifecycle. This allows for flows to collect data from the UI only when it is allowed.
 * Using this, you can ensure that collecting data from a flow will only run when the UI is active.
 *
 * @param owner LifecycleOwner, typically the parent UI component (e.g., Activity or Fragment)
 * @param minActiveState The minimum state needed to start collecting data from the flow
 * @param flow The [Flow] to which this function is attached
 *
 * @see [Lifecycle]
 */
private suspend fun <T> AlbumDetailFragment.observePlayAllButton(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
) {
    // Runs the block each time owner reaches minActiveState and cancels it when the state drops
    // below; this call suspends until owner is destroyed.
    owner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels an unfinished collectPlayAllButton call when a newer value
        // arrives.
        flow.collectLatest {
            collectPlayAllButton(it)
        }
    }
}
