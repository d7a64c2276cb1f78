/*
 * Shows playlists as a list, with diffing through PlaylistsDiffCallback in BaseListAdapter. Each
 * row shows the playlist name, an image loaded by Glide and a fixed creator label. A tap on a row
 * passes that row's playlist to the onClick callback given to the adapter.
 */
package com.symelix.melomusic.features.library.playlist.followedplaylist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.databinding.ItemUserPlaylistBinding
import com.symelix.melomusic.design.R
import com.symelix.melomusic.features.playlist.PlaylistsDiffCallback

class FollowedPlaylistAdapter(
    private val onClick : (Playlist) -> Unit
) : BaseListAdapter<Playlist, FollowedPlaylistAdapter.FollowedPlaylistViewHolder>(PlaylistsDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FollowedPlaylistViewHolder {
        val binding = ItemUserPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowedPlaylistViewHolder(binding)
    }

    /**
     * It is an inner class so the click listener can reach the adapter's onClick.
     */
    inner class FollowedPlaylistViewHolder(
        private val binding : ItemUserPlaylistBinding
    ) : BaseViewHolder<Playlist>(binding.root) {
        /**
         * The listener is attached once per holder. It reads data when the tap happens, not when
         * the listener is set.
         */
        init {
            binding.root.setOnClickListener {
                onClick(data)
            }
        }

        override fun bind(data: Playlist) {
            binding.tvPlaylistName.text = data.name
            // The placeholder drawable shows in ivPlaylist while the image loads.
            Glide.with(binding.root.context)
                .load(data.image)
                .placeholder(R.drawable.placeholder_playlists)
                .into(binding.ivPlaylist)
            // This label is fixed text and does not depend on the bound playlist.
            binding.tvCreatedBy.text = "Created by Melo"
        }
    }
}
