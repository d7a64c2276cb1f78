package com.symelix.melomusic.uamp

/**
 * Where the songs of the current queue came from.
 */
sealed class QueueType {
    object None : QueueType()
    data class Album(val id: String) : QueueType()
    data class UserPlaylist(val id: String) : QueueType()
}
