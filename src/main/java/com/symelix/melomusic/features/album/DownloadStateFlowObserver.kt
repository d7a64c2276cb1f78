/*
 * Collects download states with collectLatest, so a newer state cancels an unfinished handler for
 * the previous one. Each state gets a fresh DownloadStateCollector.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.core.model.MeloDownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class DownloadStateFlowObserver(
    private val flow: Flow<MeloDownloadState>,
    private val fragment: AlbumDetailFragment
) {
    suspend fun observe() {
        flow.collectLatest { state ->
            DownloadStateCollector(fragment).collect(state)
        }
    }
}
