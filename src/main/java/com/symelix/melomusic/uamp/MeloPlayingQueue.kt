package com.symelix.melomusic.uamp

import com.symelix.melomusic.core.model.Song
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one queue of the app: what the player was asked to play, and the songs fetched to play after
 * each album.
 */
@Singleton
class MeloPlayingQueue @Inject constructor() {

    private var queue = MeloQueueData(QueueType.None, listOf())

    private val nextPlayingSongs = mutableMapOf<String, List<Song>>()

    val currentQueue: MeloQueueData
        get() = queue

    /**
     * The current queue's songs, then the songs added to play after its album.
     */
    val allPlayingSongs: List<Song>
        get() = queue.songs + (queue.type as? QueueType.Album)?.let { nextPlayingSongs[it.id] }.orEmpty()

    fun setCurrentQueue(queue: MeloQueueData) {
        this.queue = queue
    }

    /**
     * Keyed by album id.
     */
    fun getNextPlayingSongs(): Map<String, List<Song>> = nextPlayingSongs

    fun setNextPlayingSongs(albumId: String, songs: List<Song>) {
        nextPlayingSongs[albumId] = songs
    }
}
