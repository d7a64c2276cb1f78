/*
 * Shows playlists as rows with a name, a thumbnail and a fixed created-by label, and passes the
 * tapped Playlist to onClick; list updates are diffed with PlaylistsDiffCallback.
 */
package com.symelix.melomusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.databinding.ItemPlaylistBinding
import com.symelix.melomusic.design.R
import com.symelix.melomusic.features.playlist.PlaylistsDiffCallback

class PlaylistRecyclerAdapter(
    private val onClick: (Playlist) -> Unit,
) : BaseListAdapter<Playlist, PlaylistRecyclerAdapter.ViewHolder>(PlaylistsDiffCallback) {

    inner class ViewHolder(val binding: ItemPlaylistBinding) : BaseViewHolder<Playlist>(binding.root) {

        /**
         * The listener is set once and reads data only when clicked, so a reused holder reports
         * the playlist it currently shows.
         */
        init {
            binding.root.setOnClickListener {
                onClick(data)
            }
        }

        override fun bind(data: Playlist) {
            binding.name.text = data.name
            // The placeholder drawable is shown while the image loads.
            Glide.with(binding.root.context)
                .load(data.image)
                .placeholder(R.drawable.placeholder_playlists)
                .into(binding.thumbnail)
            // Every row gets the same string resource; no field of the playlist affects this
            // label.
            binding.tvCreatedBy.text =
                itemView.context.getString(com.symelix.melomusic.R.string.label_created_by_melo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
