/*
 * Loads lyrics for the queued song whose id matches the now-playing id, and publishes them with
 * that song through a state flow that starts as null. Each call to updateCurrentPlayingSong
 * cancels the previous load, so only the newest request can emit. The song lookup, download and
 * read all run in one coroutine, with the download and read moved to the IO dispatcher.
 */
package com.symelix.melomusic.musicplayer.lyrics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.musicplayer.NowPlaying
import com.symelix.melomusic.uamp.MeloPlayingQueue
import com.symelix.melomusic.util.LyricDownloader
import javax.inject.Inject
import kotlin.io.readText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LyricsViewModel @Inject constructor(
    private val lyricsDownloader: LyricDownloader,
    private val playingQueue: MeloPlayingQueue
) : ViewModel() {
    private val _state: MutableStateFlow<LyricsUiModel?> = MutableStateFlow(null)
    val state: StateFlow<LyricsUiModel?> = _state

    /**
     * Set as soon as a matching song is found, before its lyrics load, so the failure path can
     * still publish that song with empty lyrics.
     */
    var currentPlayingSong: Song? = null

    private var lyricsJob: Job? = null

    fun updateCurrentPlayingSong(nowPlaying: NowPlaying?) {
        lyricsJob?.cancel()
        lyricsJob = viewModelScope.launch {
            try {
                val currentPlayingSong: Song = playingQueue.allPlayingSongs
                        .find<Song> {
                            it.id == nowPlaying?.id
                        } ?: return@launch
                this@LyricsViewModel.currentPlayingSong = currentPlayingSong
                // A null or blank lyricFile skips the download, and the song is then published
                // with an empty lyrics string.
                val lyrics = if (currentPlayingSong.lyricFile.isNullOrBlank()) {
                    null
                } else {
                    withContext(Dispatchers.IO) {
                        lyricsDownloader.downloadLyric(currentPlayingSong.id, currentPlayingSong.lyricFile!!).readText()
                    }
                }
                _state.emit(LyricsUiModel(lyrics ?: "", currentPlayingSong))
            } catch (e: Throwable) {
                // Rethrown so that cancellation by a newer call ends quietly instead of being
                // logged and overwriting the newer song's state.
                if (e is CancellationException) throw e
                Timber.e(e)
                currentPlayingSong?.let { _state.value = LyricsUiModel("", it) }
            }
        }

    }
}
