/*
 * Runs DownloadStateFlowObserver only while owner is at least minActiveState. repeatOnLifecycle
 * starts collection when that state is reached, cancels it when the lifecycle drops below, and
 * restarts it on return. observe suspends until the lifecycle is destroyed.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.symelix.melomusic.core.model.MeloDownloadState
import kotlinx.coroutines.flow.Flow

class DownloadStateLifecycleObserver(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<MeloDownloadState>,
    private val fragment: AlbumDetailFragment
) {
    suspend fun observe() {
        owner.repeatOnLifecycle(minActiveState) {
            DownloadStateFlowObserver(flow, fragment).observe()
        }
    }
}
