/*
 * A queue's source type, paired with its ordered song list.
 */
package com.symelix.melomusic.uamp

import com.symelix.melomusic.core.model.Song

data class MeloQueueData(
    val type: QueueType,
    val songs: List<Song>
)
