package com.symelix.melomusic.musicplayer.lyrics

import com.symelix.melomusic.core.model.Song

/**
 * The lyric text (LRC, or empty when the song has none) of the song it belongs to.
 */
data class LyricsUiModel(
    val lyric: String,
    val song: Song
)
