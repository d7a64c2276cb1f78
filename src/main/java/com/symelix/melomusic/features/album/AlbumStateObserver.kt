/*
 * Collects the album state flow and passes each emission to one AlbumStateCollector, which is
 * created on each invocation.
 */
package com.symelix.melomusic.features.album

import com.valneria.common.android.UiState
import com.symelix.melomusic.adapter.SongRecyclerAdapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class AlbumStateObserver(
    private val flow: Flow<UiState<*>>,
    private val fragment: AlbumDetailFragment,
    private val songAdapter: SongRecyclerAdapter
) : suspend () -> Unit {
    /**
     * With collectLatest, a newer state cancels the handling of an older one that is still in
     * progress.
     */
    override suspend fun invoke() = flow.collectLatest(AlbumStateCollector(fragment, songAdapter)::invoke)
}
