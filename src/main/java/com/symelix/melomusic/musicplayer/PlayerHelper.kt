/*
 * Connects an activity to the playback service through a MediaController, mirrors the player's
 * state into LiveData and StateFlow fields, and forwards playback commands to the controller. The
 * helper observes its activity's lifecycle. onCreate starts the download service. onStart builds
 * the controller asynchronously and, once it connects, attaches the listener, seeds the state
 * fields and calls onControllerReady. onStop releases it. While the player buffers or is ready, a
 * main-thread handler refreshes position, buffered position and duration every 500 ms. Commands
 * sent while no controller is connected are dropped, because each one goes through the nullable
 * controller.
 */
package com.symelix.melomusic.musicplayer

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.valneria.common.android.MeloException
import com.valneria.common.android.PlayerException
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.symelix.melomusic.uamp.PlaybackService
import com.symelix.melomusic.uamp.offline.MeloDownloadService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Construction registers the helper on the activity's lifecycle, so creating it is enough to make
 * it connect on start and release on stop.
 */
class PlayerHelper(private val activity: ComponentActivity) : DefaultLifecycleObserver {
    /**
     * Kept so that onStop can release the connection even if it never completed.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * Null until the future completes and again after onStop; every command and state read checks
     * it for null.
     */
    private var mediaController: MediaController? = null

    /**
     * Invoked after the state fields are seeded, once per connection, so it fires again after each
     * stop and start cycle.
     */
    var onControllerReady: (MediaController) -> Unit = {}

    /**
     * Holds no value until the first controller connects.
     */
    private val _repeatMode = MutableLiveData<@Player.RepeatMode Int>()
    val repeatMode: LiveData<Int> = _repeatMode

    private val _shuffleModeEnabled = MutableLiveData<Boolean>()
    val shuffleModeEnabled: LiveData<Boolean> = _shuffleModeEnabled

    /**
     * Positions and duration are in milliseconds, copied straight from the controller.
     */
    private val _mediaPosition = MutableStateFlow(0L)
    val mediaPosition: StateFlow<Long> = _mediaPosition

    private val _bufferedPosition = MutableStateFlow(0L)
    val bufferedPosition: StateFlow<Long> = _bufferedPosition

    private val _isBuffering = MutableLiveData(false)
    val isBuffering: LiveData<Boolean> = _isBuffering

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying

    private val _duration = MutableStateFlow(0L)
    val duration: StateFlow<Long> = _duration

    /**
     * Null when there is no current item or no controller.
     */
    private val _nowPlaying = MutableStateFlow<NowPlaying?>(null)
    val nowPlaying: StateFlow<NowPlaying?> = _nowPlaying

    private val _error = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> = _error

    /**
     * Main-looper handler, so polling runs on the same thread that LiveData.setValue requires.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Refreshes the positions and reschedules itself while playback is active.
    private val loadPositionCallback: () -> Unit = {
        _bufferedPosition.value = mediaController?.bufferedPosition ?: 0
        _mediaPosition.value = mediaController?.currentPosition ?: 0
        _duration.value = mediaController?.duration ?: 0
        checkPlaybackPosition()
    }

    // One shared instance so that removeCallbacks can find the posted callback.
    private val loadPositionRunnable = Runnable { loadPositionCallback() }

    private val playerListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            _nowPlaying.value = buildNowPlaying(mediaItem?.mediaId)
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // A playlist change can alter whether a next or previous item exists without any item
            // transition, so the snapshot is rebuilt here.
            if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) {
                _nowPlaying.value = buildNowPlaying(mediaController?.currentMediaItem?.mediaId)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            _isPlaying.value = isPlaying
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            _isBuffering.value = playbackState == Player.STATE_BUFFERING
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    // Reaching buffering or ready means playback recovered, so any earlier error
                    // is cleared.
                    clearError()
                    checkPlaybackPosition()
                }
                Player.STATE_READY -> {
                    clearError()
                    // Rebuilt on ready because the duration is usually known only from this state
                    // on.
                    _nowPlaying.value = buildNowPlaying(mediaController?.currentMediaItem?.mediaId)
                    checkPlaybackPosition()
                }
                Player.STATE_IDLE, Player.STATE_ENDED -> {
                    // Idle and ended stop the 500 ms refresh loop until buffering or ready
                    // restarts it.
                    stopCheckingPlaybackPosition()
                }
            }
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            _shuffleModeEnabled.value = shuffleModeEnabled
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            _repeatMode.value = repeatMode
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            handlePlaybackException(error)
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

        }
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Schedules a single refresh 500 ms later; loadPositionCallback calls this again, which forms
     * the repeating loop.
     */
    private fun checkPlaybackPosition(): Boolean = handler.postDelayed(loadPositionRunnable, 500)

    private fun stopCheckingPlaybackPosition() {
        // Removes every pending post of the shared runnable, which ends the loop.
        handler.removeCallbacks(loadPositionRunnable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        startDownloadService()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Points at PlaybackService; the application context keeps the controller independent of
        // this activity instance.
        val sessionToken =
            SessionToken(activity.applicationContext, ComponentName(activity, PlaybackService::class.java))
        controllerFuture =
            MediaController.Builder(activity.applicationContext, sessionToken).buildAsync()
        controllerFuture?.apply {
            // With directExecutor, the listener runs on whichever thread completes the future.
            // get() does not block because the future is already done.
            addListener({
                controllerFuture?.get()?.let { controller ->
                    mediaController = controller
                    initController(controller)
                    onControllerReady(controller)
                }
            }, MoreExecutors.directExecutor())
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        controllerFuture?.let {
            // Cancels a pending connection or releases a connected controller.
            MediaController.releaseFuture(it)
        }
        // The listener is detached before the reference is dropped, so callbacks stop updating the
        // fields.
        mediaController?.removeListener(playerListener)
        mediaController = null
        stopCheckingPlaybackPosition()
    }

    fun toggleRepeatMode() {
        // Cycles OFF to ONE to ALL and back to OFF. With no controller the result is OFF, but the
        // assignment below is skipped.
        val repeatMode = when (mediaController?.repeatMode) {
            Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ONE
            Player.REPEAT_MODE_ONE -> Player.REPEAT_MODE_ALL
            else -> Player.REPEAT_MODE_OFF
        }
        mediaController?.repeatMode = repeatMode
    }

    fun toggleShuffle() {
        mediaController?.apply {
            shuffleModeEnabled = !shuffleModeEnabled
        }
    }

    fun togglePlayPause() {
        // The label makes pause, play and seekTo resolve to the controller's methods instead of
        // this class's same-named wrappers.
        mediaController?.apply Controller@{
            when {
                isPlaying -> {
                    this@Controller.pause()
                }
                // An ended player is restarted from the beginning of the current item rather than
                // left at its end.
                playbackState == Player.STATE_ENDED -> {
                    this@Controller.seekTo(0)
                    this@Controller.play()
                }
                else -> {
                    this@Controller.play()
                }
            }
        }
    }

    fun skip() {
        mediaController?.seekToNextMediaItem()
    }

    fun previous() {
        mediaController?.seekToPreviousMediaItem()
    }

    fun seekTo(positionMs: Long) {
        mediaController?.seekTo(positionMs)
    }

    fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        mediaController?.seekTo(mediaItemIndex, positionMs)
    }

    fun isMediaPlaying(): Boolean = mediaController?.isPlaying ?: false

    fun prepare() = mediaController?.prepare()

    fun play() = mediaController?.play()

    /**
     * Linear search of the playlist for the first item with this id. If nothing matches, nothing
     * happens. It only seeks and does not start playback.
     */
    fun play(mediaId: String) {
        repeat(mediaController?.mediaItemCount ?: 0) { index ->
            if (mediaController?.getMediaItemAt(index)?.mediaId == mediaId) {
                seekTo(index, 0)
                return
            }
        }
    }

    fun pause() = mediaController?.pause()

    /**
     * C.TIME_UNSET starts item pos at its default position.
     */
    fun setMediaItems(itemList: List<MediaItem>, pos: Int) =
        mediaController?.setMediaItems(itemList, pos, C.TIME_UNSET)

    fun setMediaItems(itemList: List<MediaItem>) = mediaController?.setMediaItems(itemList)

    fun addMediaItems(itemList: List<MediaItem>) = mediaController?.addMediaItems(itemList)

    private fun initController(controller: MediaController) {
        controller.addListener(playerListener)
        // mediaController was assigned just before this call, so it refers to the same object as
        // controller.
        val playbackState = mediaController?.playbackState
        _repeatMode.value = mediaController?.repeatMode ?: Player.REPEAT_MODE_OFF
        _shuffleModeEnabled.value = mediaController?.shuffleModeEnabled ?: false
        _mediaPosition.value = mediaController?.currentPosition ?: 0L
        _bufferedPosition.value = mediaController?.bufferedPosition ?: 0L
        _isBuffering.value = playbackState == Player.STATE_BUFFERING
        _isPlaying.value = mediaController?.isPlaying ?: false
        _duration.value = mediaController?.duration ?: 0L
        _nowPlaying.value = buildNowPlaying(controller.currentMediaItem?.mediaId)
        // Polling starts only if the player is already active, matching what the listener would
        // do.
        if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
            checkPlaybackPosition()
        }
    }

    private fun handlePlaybackException(error: PlaybackException) {
        // A RemoteException cause maps to the shared PlayerException; any other cause gets a new
        // MeloException.
        _error.value = when(error.cause) {
            is RemoteException -> PlayerException
            else -> MeloException()
        }
    }

    private fun clearError() {
        _error.value = null
    }

    /**
     * Returns null when either the id or the controller is missing. The duration can be
     * C.TIME_UNSET if it is not yet known.
     */
    private fun buildNowPlaying(mediaId: String?): NowPlaying? =
        mediaId?.let { id ->
            mediaController?.let { controller ->
                NowPlaying(
                    id,
                    controller.duration,
                    controller.hasNextMediaItem(),
                    controller.hasPreviousMediaItem(),
                )
            }
        }

    private fun startDownloadService() {
        // If Android refuses a plain background start with an IllegalStateException, the service
        // is started as a foreground service instead.
        try {
            DownloadService.start(activity, MeloDownloadService::class.java)
        } catch (e: IllegalStateException) {
            DownloadService.startForeground(activity, MeloDownloadService::class.java)
        }
    }
}
