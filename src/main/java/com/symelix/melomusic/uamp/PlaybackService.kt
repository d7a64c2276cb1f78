/*
 * In onCreate, builds one ExoPlayer with the injected media source factory and wraps it in a
 * MediaSession whose SessionCallback turns incoming items into playable ones. A player listener
 * calls onSongStarted on each item transition, and onSongStarted saves the song as recent and
 * reports it from the shared coroutine scope. Playback resumption rebuilds a single item from the
 * cached recent song, using the server's recent list to decide whether it plays in full.
 * onTaskRemoved and onDestroy stop the service and tear down the scope, player and session.
 */
package com.symelix.melomusic.uamp

import android.app.PendingIntent
import android.content.Intent
import androidx.core.os.BundleCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.RecentSong
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.pref.RecentSongCacheUseCase
import com.symelix.melomusic.features.home.HomeActivity
import com.symelix.melomusic.util.SongHelper
import com.valneria.common.android.NetworkResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Plays the app's songs in the background behind a media session. A song the user has no full
 * access to plays as a preview of its first seconds. Each song that starts is kept as the recent
 * song and reported to the server.
 */
@AndroidEntryPoint
class PlaybackService : Hilt_PlaybackService() {

    /**
     * Injected fields are set by inject(), which runs inside super.onCreate(). None of them can be
     * read before that.
     */
    @Inject
    lateinit var songRepository: SongRepository

    @Inject
    lateinit var recentSongCacheUseCase: RecentSongCacheUseCase

    @Inject
    lateinit var songHelper: SongHelper

    /**
     * The player uses this to build the media source for every item it loads.
     */
    @Inject
    lateinit var mediaSourceFactory: MediaSource.Factory

    /**
     * Null before onCreate and after onDestroy. onGetSession hands out whatever this holds at the
     * time.
     */
    private var mediaSession: MediaSession? = null

    /**
     * Coroutines start on the main thread. SupervisorJob keeps one failed launch from cancelling
     * the others. The scope is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        // Must come first: this is where injection runs, and mediaSourceFactory is read just
        // below.
        super.onCreate()
        // The true flag lets the player handle audio focus. Noisy handling pauses playback when
        // the audio output becomes noisy, for example when headphones are unplugged.
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                true
            )
            .setHandleAudioBecomingNoisy(true)
            .build()
        player.addListener(object : Player.Listener {
            // Every transition reason counts, so auto-advance, seeking to another item and repeat
            // all record the song. A null item is ignored.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItem?.let(::onSongStarted)
            }
        })
        // Tapping the session's notification or UI opens HomeActivity. The PendingIntent is
        // immutable, as newer Android requires.
        val openApp = PendingIntent.getActivity(
            this,
            0,
            Intent(this, HomeActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        mediaSession = MediaSession.Builder(this, player)
            .setCallback(SessionCallback())
            .setSessionActivity(openApp)
            .build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    /**
     * Swiping the app away stops the service only when there is no session, playback is paused, or
     * the queue is empty. Otherwise playback continues in the background.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession?.player
        if (player == null || !player.playWhenReady || player.mediaItemCount == 0) {
            stopSelf()
        }
    }

    /**
     * The scope is cancelled first, so no launched report or resumption keeps running through
     * teardown. The player is then released before its session.
     */
    override fun onDestroy() {
        scope.cancel()
        mediaSession?.run {
            player.release()
            release()
        }
        // Cleared so that onGetSession returns null after teardown.
        mediaSession = null
        super.onDestroy()
    }

    /**
     * Saves the item as the recent song, using the request uri as its audio. A missing title,
     * artist, artwork or uri is stored as an empty string.
     */
    private fun onSongStarted(item: MediaItem) {
        val metadata = item.mediaMetadata
        recentSongCacheUseCase.save(
            RecentSong(
                id = item.mediaId,
                name = metadata.title?.toString().orEmpty(),
                artists = metadata.artist?.toString().orEmpty(),
                imageUrl = metadata.artworkUri?.toString().orEmpty(),
                audioUrl = item.requestMetadata.mediaUri?.toString().orEmpty()
            )
        )
        // Runs without waiting, and its result is discarded.
        scope.launch { songRepository.sendRecent(item.mediaId) }
    }

    /**
     * Inner class, so it can use the service's scope, repository and playableItem.
     */
    private inner class SessionCallback : MediaSession.Callback {

        /**
         * Items come from the app's controllers with their song; the uri is rebuilt from the
         * request, and a song without full access is cut to a preview.
         */
        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> =
            Futures.immediateFuture(mediaItems.map(::playableItem).toMutableList())

        /**
         * A play request from the system with nothing queued resumes the recent song, under the
         * same preview rule, from the song as the server lists it among the recent ones. A song
         * the server does not list plays as a preview.
         */
        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            // With no cached recent song there is nothing to resume, and the failed future tells
            // the session so.
            val recent = recentSongCacheUseCase.get()
                ?: return Futures.immediateFailedFuture(UnsupportedOperationException("No recent song"))
            // Returned at once and completed later by the coroutine, because the server lookup
            // suspends.
            val future = SettableFuture.create<MediaSession.MediaItemsWithStartPosition>()
            scope.launch {
                // Takes the entry with the cached song's id from the list that getRecentSongs(1)
                // returns. An Error result or no match leaves song null.
                val song = (songRepository.getRecentSongs(1) as? NetworkResult.Success)
                    ?.data?.data?.firstOrNull { it.id == recent.id }
                // A matched song gets the extras-based access check. The cached song is forced to
                // fullAccess = false, so a 4-minute track resumes as its first 30 seconds.
                val item = song?.let { playableItem(songHelper.toMediaItem(it)) }
                    ?: playableItem(songHelper.toMediaItem(recent), fullAccess = false)
                // One item at index 0, position 0 ms, so resumption always restarts the song from
                // its beginning.
                future.set(MediaSession.MediaItemsWithStartPosition(listOf(item), 0, 0))
            }
            return future
        }
    }

    /**
     * Reads the Song serialized under EXTRA_SONG in the request extras. With no extras or no song
     * the item plays in full; otherwise songHelper decides.
     */
    private fun playableItem(item: MediaItem): MediaItem {
        val song = item.requestMetadata.extras
            ?.let { BundleCompat.getSerializable(it, SongHelper.EXTRA_SONG, Song::class.java) }
        return playableItem(item, song == null || songHelper.hasAccessToFullFile(song))
    }

    private fun playableItem(item: MediaItem, fullAccess: Boolean): MediaItem {
        val builder = item.buildUpon()
        // An item arriving from a controller lacks its playback uri, so the request uri is set
        // back. Without one, the item keeps whatever uri it had.
        item.requestMetadata.mediaUri?.let(builder::setUri)
        if (!fullAccess) {
            // The clip ends the item at PREVIEW_DURATION_MS. A song shorter than that plays whole.
            builder.setClippingConfiguration(
                MediaItem.ClippingConfiguration.Builder().setEndPositionMs(PREVIEW_DURATION_MS).build()
            )
        }
        return builder.build()
    }

    private companion object {
        /**
         * 30,000 ms, that is, a 30-second preview.
         */
        const val PREVIEW_DURATION_MS = 30_000L
    }
}
