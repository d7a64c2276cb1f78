/*
 * RecyclerView list adapter that draws one row per Song. The constructor flags decide once which
 * optional views every row shows: artwork, favourite button, order number and reorder arrows.
 * SongDiffCallback lets the list update only the rows that changed. Each ViewHolder wires its
 * click listeners when it is created. bind then redraws the per-song state: title colour,
 * favourite icon, lyric badge, download indicator and arrows.
 */
package com.symelix.melomusic.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.databinding.RvSongBinding
import com.symelix.melomusic.design.R
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.setupClickAnim
import com.symelix.melomusic.uamp.PlaybackAdapter

class SongRecyclerAdapter(
    private val showArtwork: Boolean = false,
    private val showFavorite: Boolean = false,
    private val showOrder: Boolean = false,
    private val showArrow: Boolean = false
) : BaseListAdapter<Song, SongRecyclerAdapter.ViewHolder>(SongDiffCallback), PlaybackAdapter {

    /**
     * Callbacks default to no-ops. The listeners set in the ViewHolder read these properties when
     * a click happens, so assigning new lambdas later also affects rows that already exist.
     */
    override var onItemClicked: (item: Song) -> Unit = {}
    override var onMenuClicked: (view: View, item: Song) -> Unit = { _, _ -> }
    var onFavoriteClicked: (item: Song) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RvSongBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Rows match by id, and their contents are compared with ==. So a row whose id is unchanged
     * but whose Song value now differs, for example a new isPlaying flag, is rebound in place
     * instead of being removed and re-inserted.
     */
    private object SongDiffCallback : DiffUtil.ItemCallback<Song>() {
        override fun areItemsTheSame(oldItem: Song, newItem: Song) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Song, newItem: Song) = oldItem == newItem
    }

    inner class ViewHolder(private val binding: RvSongBinding) :
        BaseViewHolder<Song>(binding.root) {

        /**
         * These visibilities depend only on constructor flags, so they are set once per holder
         * rather than on every bind.
         */
        init {
            itemView.setupClickAnim()
            itemView.setOnClickListener { onItemClicked(data) }
            binding.cover.visibility = if (showArtwork) View.VISIBLE else View.GONE
            binding.btnFavorite.visibility = if (showFavorite) View.VISIBLE else View.GONE
            binding.tvOrder.visibility = if (showOrder) View.VISIBLE else View.GONE
            binding.ivUp.visibility = if (showArrow) View.VISIBLE else View.GONE
            binding.ivDown.visibility = if (showArrow) View.VISIBLE else View.GONE
            binding.btnMenu.setOnClickListener { onMenuClicked.invoke(binding.btnMenu, data) }
            binding.btnFavorite.setOnClickListener { onFavoriteClicked.invoke(data) }
        }

        override fun bind(data: Song) {
            // The number shown is one-based, taken from the adapter position: position 0 shows
            // "1", position 4 shows "5".
            binding.tvOrder.text = (absoluteAdapterPosition + 1).toString()
            // The cover is only loaded when artwork is enabled. Otherwise it stays hidden from the
            // init block and no image request is made.
            if (showArtwork) {
                Glide.with(itemView.context)
                    .load(data.image)
                    .placeholder(R.drawable.placeholder_track)
                    .into(binding.cover)
            }

            binding.name.text = data.nameMM
            binding.desc.text = data.artistsString

            binding.name.setTextColor(
                if (data.isPlaying)
                    ContextCompat.getColor(itemView.context, R.color.melo_red)
                else
                    Color.WHITE
            )

            binding.btnFavorite.setImageResource(
                if (data.isFavourite)
                    R.drawable.ic_fav_fill_white
                else
                    R.drawable.ic_fav_white
            )

            binding.tvLyric.visibility =
                if (data.lyricFile != null) View.VISIBLE else View.GONE

            // Recycled holders keep the views of the previous song, so each known state sets all
            // three download views explicitly. Any other state leaves them as they were.
            when (data.downloadState) {
                MeloDownloadState.NOT_DOWNLOADED -> {
                    binding.flDownload.gone()
                    binding.pbDownload.gone()
                    binding.ivDownloaded.gone()
                }

                MeloDownloadState.DOWNLOADED -> {
                    binding.flDownload.show()
                    binding.pbDownload.gone()
                    binding.ivDownloaded.show()
                }

                MeloDownloadState.DOWNLOADING -> {
                    binding.flDownload.show()
                    binding.pbDownload.show()
                    binding.ivDownloaded.gone()
                }

                else -> Unit
            }

            // Arrows need both the flag and the per-song value. For example, with showArrow true,
            // isUp true and isDown false, only the up arrow is visible.
            if (showArrow) {
                binding.ivUp.visibility = if (data.isUp) View.VISIBLE else View.GONE
                binding.ivDown.visibility = if (data.isDown) View.VISIBLE else View.GONE
            } else {
                binding.ivUp.gone()
                binding.ivDown.gone()
            }
        }
    }
}
