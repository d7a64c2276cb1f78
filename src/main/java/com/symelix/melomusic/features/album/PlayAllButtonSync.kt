/*
 * Sets the play-all button to the pause icon while isPlaying is true and to the play icon
 * otherwise. It touches views, so it must run on the main thread.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.design.R

class PlayAllButtonSync(
    private val fragment: AlbumDetailFragment
) {
    suspend fun sync(isPlaying: Boolean) {
        fragment.binding.btnPlay.setImageResource(
            if (isPlaying) R.drawable.ic_pause_red else R.drawable.ic_play_red
        )
    }
}
