package com.symelix.melomusic.features.discover.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.symelix.melomusic.core.model.Song

/**
 * Supplies the sample song, so a preview using it renders once.
 */
class SongPreviewProvider : PreviewParameterProvider<Song> {
    override val values: Sequence<Song> = sequenceOf(previewSong)
}
