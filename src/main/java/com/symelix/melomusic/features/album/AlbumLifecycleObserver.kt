/*
 * Runs the album state collection only while the owner's lifecycle is at least the given state.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.valneria.common.android.UiState
import com.symelix.melomusic.adapter.SongRecyclerAdapter

import kotlinx.coroutines.flow.Flow

class AlbumLifecycleObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<UiState<*>>,
    private val fragment: AlbumDetailFragment,
    private val songAdapter: SongRecyclerAdapter
) : suspend () -> Unit {
    /**
     * repeatOnLifecycle suspends until the owner is destroyed, cancels the inner block whenever
     * the lifecycle drops below state, and builds a fresh AlbumStateObserver each time it rises
     * again.
     */
    override suspend fun invoke() =
        owner.repeatOnLifecycle(state) { AlbumStateObserver(flow, fragment, songAdapter)() }
}
