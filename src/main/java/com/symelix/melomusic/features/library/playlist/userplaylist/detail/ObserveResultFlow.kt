/*
 * Collects a result flow only while the owner is at least in the given state. Each value goes to
 * the collector that observeResultCollector builds for this fragment.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend inline fun UserPlaylistDetailFragment.observeResultFlow(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>
) {
    owner.repeatOnLifecycle(state) {
        flow.collectLatest(observeResultCollector(this@observeResultFlow))
    }
}
