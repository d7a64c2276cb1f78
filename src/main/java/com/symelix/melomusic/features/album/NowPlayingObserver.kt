/*
 * Collects the now-playing flow and sends each value through a NowPlayingCollector to the
 * fragment's view model, with the latest value taking precedence.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.musicplayer.NowPlaying

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class NowPlayingObserver(
    private val flow: Flow<NowPlaying>,
    private val fragment: AlbumDetailFragment
) : suspend () -> Unit {
    override suspend fun invoke() = flow.collectLatest(NowPlayingCollector(fragment)::invoke)
}
