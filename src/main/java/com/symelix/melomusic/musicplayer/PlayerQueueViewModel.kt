/*
 * Keeps lists of the songs in the current playing queue and, when that queue is an album, of the
 * songs fetched to play after it. Both lists are exposed as flows with duplicate ids removed. A
 * listener registered with the download tracker at creation rewrites each song's download state in
 * both lists, and onCleared removes that listener.
 */
package com.symelix.melomusic.musicplayer

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.uamp.MeloPlayingQueue
import com.symelix.melomusic.uamp.QueueType
import com.symelix.melomusic.uamp.offline.DownloadTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PlayerQueueViewModel @Inject constructor(
    private val playingQueue: MeloPlayingQueue,
    private val downloadTracker: DownloadTracker,
) : ViewModel() {

    /**
     * The list is read once at construction. After that, only onDownloadChanged changes it, and
     * only each song's download state.
     */
    private val _currentPlayingSongs = MutableStateFlow(playingQueue.currentQueue.songs)

    // Duplicate songs (same id) are shown only once
    val currentPlayingSongs: Flow<List<Song>> = _currentPlayingSongs.map { it.distinctBy { song -> song.id } }

    // The songs fetched to play after the current album; other queues have none.
    private val _nextPlayingSongs = MutableStateFlow(
        (playingQueue.currentQueue.type as? QueueType.Album)?.let { playingQueue.getNextPlayingSongs()[it.id] }.orEmpty()
    )

    val nextPlayingSongs: Flow<List<Song>> = _nextPlayingSongs.map { it.distinctBy { song -> song.id } }

    private val onDownloadChanged = {
        _currentPlayingSongs.update { songs ->
            songs.map {
                // The tracker is queried by the song's audioUrl parsed as a Uri. Song order and
                // count are unchanged, so only the download states differ.
                it.copy(downloadState = downloadTracker.getDownloadState(Uri.parse(it.audioUrl)))
            }
        }
        _nextPlayingSongs.update { songs ->
            songs.map {
                it.copy(downloadState = downloadTracker.getDownloadState(Uri.parse(it.audioUrl)))
            }
        }

    }

    init {
        // The same stored lambda instance is passed to removeListener in onCleared, so it has to
        // stay a field rather than a fresh lambda.
        downloadTracker.addListener(onDownloadChanged)
    }

    override fun onCleared() {
        downloadTracker.removeListener(onDownloadChanged)
        super.onCleared()
    }
}
