/*
 * While the owner is at least in the given lifecycle state, collects now-playing values and binds
 * each non-null one to the dialog.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayerDialog.observeMediaItem(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<NowPlaying?>
) {
    owner.repeatOnLifecycle(state) {
        // Null emissions are ignored rather than bound.
        flow.collectLatest { nowPlaying ->
            nowPlaying?.let { bindMediaItem(it) }
        }
    }
}
