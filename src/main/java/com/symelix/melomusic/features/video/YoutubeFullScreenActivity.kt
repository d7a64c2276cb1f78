/*
 * Plays a single YouTube video: start puts the id into the launch intent, onCreate reads it back,
 * and the player view loads it once its player reports ready.
 */
package com.symelix.melomusic.features.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.symelix.melomusic.R

/**
 * Plays one YouTube video on the whole screen.
 */
class YoutubeFullScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_fullscreen)
        // A missing extra becomes an empty string, so loadVideo always gets a String.
        val youtubeId = intent.getStringExtra(EXTRA_YOUTUBE_ID).orEmpty()
        val playerView = findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        // The view follows the activity's lifecycle and releases its player when it is destroyed.
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Loading waits for onReady, the point at which the listener is handed a player
                // instance; playback starts at second 0.
                youTubePlayer.loadVideo(youtubeId, 0f)
            }
        })
    }

    companion object {
        private const val EXTRA_YOUTUBE_ID = "youtube_id"

        /**
         * Callers pass only the id; the extra key stays private, so start and onCreate cannot
         * disagree on it.
         */
        fun start(context: Context, youtubeId: String) {
            context.startActivity(
                Intent(context, YoutubeFullScreenActivity::class.java).putExtra(EXTRA_YOUTUBE_ID, youtubeId)
            )
        }
    }
}
