/*
 * Forwards each now-playing update to the album fragment's view model unchanged.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.musicplayer.NowPlaying

class NowPlayingCollector(
    private val fragment: AlbumDetailFragment
) : (NowPlaying) -> Unit {
    override fun invoke(playing: NowPlaying) {
        fragment.viewModel.onNowPlayingChanged(playing)
    }
}
