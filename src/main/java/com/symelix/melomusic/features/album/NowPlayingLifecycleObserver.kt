/*
 * Keeps the now-playing flow collected only while the owner's lifecycle is at least the given
 * state, and restarts the collection each time the lifecycle re-enters that state.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.symelix.melomusic.musicplayer.NowPlaying

import kotlinx.coroutines.flow.Flow

class NowPlayingLifecycleObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<NowPlaying>,
    private val fragment: AlbumDetailFragment
) : suspend () -> Unit {
    override suspend fun invoke() = owner.repeatOnLifecycle(state) { NowPlayingObserver(flow, fragment)() }
}
