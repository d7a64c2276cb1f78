/*
 * A mini player bar that shows the current song's title, artist and cover, or an error message in
 * their place, plus a play/pause button. The bar inflates its layout when constructed and starts
 * hidden once inflation finishes. Callers then push state in with setSong, setError and
 * setPlaying. Calling init wires the clicks to a PlayerHelper.
 */
package com.symelix.melomusic.musicplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.databinding.ViewMiniPlayerBinding
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiniPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : Hilt_MiniPlayerView(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: ViewMiniPlayerBinding

    /**
     * Runs during construction, so binding is set before any public method can touch it.
     */
    init {
        add()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skipped in the layout editor so the preview still shows the bar.
        if (!isInEditMode) {
            hide()
        }
        setTransitionName("shared_element_mini_player")
    }

    private fun add() {
        // The layout is inflated with attachToRoot false and added explicitly, so the returned
        // view is the layout root for binding.
        val view = LayoutInflater.from(context).inflate(R.layout.view_mini_player, this, false)
        binding = ViewMiniPlayerBinding.bind(view)
        addView(view)
    }

    private fun show() {
        visibility = View.VISIBLE
    }

    private fun hide() {
        visibility = View.GONE
    }

    fun setSong(song: Song?) {
        binding.tvError.gone()
        binding.llSongInfo.show()
        // A null song leaves both texts empty, and Glide loads null, which falls back to the
        // placeholder.
        binding.currentSongName.text = song?.nameMM
        binding.currentArtistName.text = song?.artistsString
        // A TextView marquee scrolls only while the view is selected.
        binding.currentSongName.isSelected = true
        binding.currentArtistName.isSelected = true
        Glide.with(context)
            .load(song?.image)
            .placeholder(com.symelix.melomusic.design.R.drawable.placeholder_track)
            .into(binding.cover)
    }

    fun setError(msg: String?) {
        // A null or blank message swaps back to the song info. The text is assigned either way.
        if (!msg.isNullOrBlank()) {
            binding.llSongInfo.gone()
            binding.tvError.show()
        } else {
            binding.tvError.gone()
            binding.llSongInfo.show()
        }
        binding.tvError.text = msg
    }

    fun setPlaying(isPlaying: Boolean) {
        binding.ivPlay.setImageResource(if (isPlaying) com.symelix.melomusic.design.R.drawable.ic_pause_white else com.symelix.melomusic.design.R.drawable.ic_play_white)
    }

    private var playerHelper: PlayerHelper? = null
    var onClick: (View, String) -> Unit = { _, _ -> }
    fun init(playerHelper: PlayerHelper) {
        this.playerHelper = playerHelper
        // nowPlaying is read when the click happens, not captured at init.
        setOnClickListener {
            // Only forward the click when a track is currently loaded
            playerHelper.nowPlaying.value?.id?.let {
                if (it.isNotEmpty())
                    onClick(binding.root, it)
            }
        }
        binding.ivPlay.setOnClickListener {
            playerHelper.togglePlayPause()
        }
    }

    fun removeListener() {
    }
}
