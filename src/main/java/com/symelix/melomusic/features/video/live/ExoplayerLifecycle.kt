/*
 * Keeps a Media3 ExoPlayer attached to a PlayerView in step with a lifecycle. setUri stores the
 * stream and prepares it on the current player or a new one; onStop releases the player, and
 * onStart rebuilds and prepares one from the stored uri and playWhenReady.
 */
package com.symelix.melomusic.features.video.live

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * One stream in a PlayerView, tied to a lifecycle: the player is released on stop and built again,
 * with the same stream, on start.
 */
class ExoplayerLifecycle(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val listener: Player.Listener?,
    private val playerView: PlayerView
) : DefaultLifecycleObserver {

    private var player: ExoPlayer? = null
    private var uri: Uri? = null
    /**
     * Kept across rebuilds, so a player made in onStart resumes playing when play was called
     * earlier.
     */
    private var playWhenReady = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun setUri(uri: Uri) {
        this.uri = uri
        prepare(player ?: build())
    }

    fun play() {
        playWhenReady = true
        // With no player, before setUri or while stopped, only the flag changes; the next prepare
        // applies it.
        player?.play()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Before setUri there is nothing to play, and a player that still exists is not built
        // again.
        if (uri != null && player == null) prepare(build())
    }

    override fun onStop(owner: LifecycleOwner) {
        // The view lets go of the player before it is released.
        playerView.player = null
        player?.release()
        player = null
    }

    private fun build(): ExoPlayer =
        ExoPlayer.Builder(context).build().also {
            listener?.let(it::addListener)
            playerView.player = it
            player = it
        }

    private fun prepare(player: ExoPlayer) {
        val uri = uri ?: return
        player.setMediaItem(MediaItem.fromUri(uri))
        player.playWhenReady = playWhenReady
        player.prepare()
    }
}
