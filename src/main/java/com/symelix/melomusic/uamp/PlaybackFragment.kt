/*
 * Keeps a list of songs tagged with download state and a now-playing flag, and passes them to the
 * player. processSongs is the single way in. It caches one MediaItem per song id the first time
 * that id is seen, stamps each song's download state from the tracker, then marks the song whose
 * id matches the player's current item. It runs again on every download-listener callback and on
 * each nowPlaying emission while the view is started. The play methods set the playing queue from
 * the shown songs, then give the player cached items in the shown order.
 */
package com.symelix.melomusic.uamp

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.home.HomeActivity
import com.symelix.melomusic.musicplayer.PlayerHelper
import com.symelix.melomusic.uamp.offline.DownloadTracker
import com.symelix.melomusic.util.RingtunesHelper
import com.symelix.melomusic.util.SongHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class PlaybackFragment : Hilt_PlaybackFragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var downloadTracker: DownloadTracker

    @Inject
    lateinit var playingQueue: MeloPlayingQueue

    @Inject
    lateinit var ringtunesHelper: RingtunesHelper

    @Inject
    lateinit var songHelper: SongHelper

    /**
     * The cast needs the host activity to be HomeActivity; the first access also needs the
     * fragment attached, or requireActivity throws.
     */
    val playerHelper: PlayerHelper by lazy {
        (requireActivity() as HomeActivity).playerHelper
    }

    /**
     * Read once on first access and kept from then on, unlike isPlaying(), which asks the player
     * on every call.
     */
    val isPlaying by lazy {
        playerHelper.isPlaying
    }

    val songs = MutableLiveData<List<Song>>()
    /**
     * Keyed by song id. Entries are added in updateSongsWithStatus and never removed here, so
     * downloadAll, removeAll and isFullDownloaded cover every song seen since creation, not only
     * the ones shown now.
     */
    private val mediaItems = mutableMapOf<String, MediaItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and removed in onDestroyView, so list refreshes from the tracker happen
        // only while a view exists.
        downloadTracker.addListener(downloadListener)
        // Re-highlight the list whenever the playing item changes while the view is started
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                playerHelper.nowPlaying.collectLatest {
                    processSongs(songs.value ?: listOf())
                }
            }
        }
    }

    override fun onDestroyView() {
        downloadTracker.removeListener(downloadListener)
        super.onDestroyView()
    }

    private val downloadListener = {
        processSongs(songs.value ?: listOf())
    }

    fun downloadAll() {
        downloadTracker.startDownload(mediaItems.values.toList())
    }

    fun removeAll() {
        downloadTracker.removeAll(mediaItems.values.toList())
    }

    /**
     * With an empty cache, all() returns true, so a fragment that has processed no songs reports
     * itself as fully downloaded.
     */
    fun isFullDownloaded(): Boolean {
        return mediaItems.values.toList().all { downloadTracker.isDownloaded(it) }
    }

    fun processSongs(songs: List<Song>) {
        this.songs.value = songs
            .updateSongsWithStatus()
            .refreshCurrentHighlight()
    }

    private fun List<Song>.refreshCurrentHighlight(): List<Song> {
        // When nothing is playing, songId is null and every song's isPlaying is set to false.
        val songId = playerHelper.nowPlaying.value?.id
        return this.map { song ->
            song.copy(isPlaying = (song.id == songId))
        }
    }

    private fun List<Song>.updateSongsWithStatus(): List<Song> {
        return this.map { song ->
            if (mediaItems[song.id] == null) {
                val mediaItem = songHelper.toMediaItem(song)
                mediaItems[song.id] = mediaItem
            }

            song.copy(
                downloadState = downloadTracker.getDownloadState(Uri.parse(song.audioUrl))
            )
        }
    }

    fun togglePlayPause() {
        playerHelper.togglePlayPause()
    }

    fun isPlaying(): Boolean {
        return playerHelper.isMediaPlaying()
    }

    fun playAll(queueType: QueueType = QueueType.None) {
        playingQueue.setCurrentQueue(
            MeloQueueData(
                queueType,
                songs.value ?: listOf()
            )
        )
        // The cache keeps songs no longer listed (a song removed from a playlist), so the queue
        // is built from the songs shown now.
        playerHelper.setMediaItems(
            currentMediaItems()
        )
        playerHelper.prepare()
        playerHelper.play()
    }

    fun playSong(song: Song, queueType: QueueType = QueueType.None) {
        playSong(song.id, queueType)
    }

    fun playSong(songId: String, queueType: QueueType = QueueType.None) {
        playingQueue.setCurrentQueue(
            MeloQueueData(
                queueType,
                songs.value ?: listOf()
            )
        )
        val mediaItemList = currentMediaItems()
        // The index is a position in the songs shown; it is -1 when no cached item has this
        // mediaId.
        val index = mediaItemList.indexOfFirst { it.mediaId == songId }
        playerHelper.setMediaItems(mediaItemList, index)
        playerHelper.prepare()
        playerHelper.play()
    }

    private fun currentMediaItems(): List<MediaItem> =
        (songs.value ?: listOf()).mapNotNull { mediaItems[it.id] }

    /**
     * Refers to the player's current items, so it has effect only for an id already queued there.
     */
    fun playSongInQueue(songId: String) {
        playerHelper.play(songId)
    }

    /**
     * These items are built fresh and not cached, and neither the playing queue nor the shown list
     * is changed.
     */
    fun addSongs(songs: List<Song>) {
        playerHelper.addMediaItems(
            songs.map { song ->
                songHelper.toMediaItem(song)
            }
        )
        playerHelper.prepare()
    }
}
