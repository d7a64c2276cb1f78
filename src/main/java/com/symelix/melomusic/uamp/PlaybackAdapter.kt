package com.symelix.melomusic.uamp

import android.view.View
import com.symelix.melomusic.core.model.Song

/**
 * A list of songs that can be played and whose rows open the song menu.
 */
interface PlaybackAdapter {
    var onItemClicked: (item: Song) -> Unit
    var onMenuClicked: (view: View, item: Song) -> Unit
}
