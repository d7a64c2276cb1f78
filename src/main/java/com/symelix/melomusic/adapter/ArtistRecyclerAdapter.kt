/*
 * Lists artists with a follow button and sends every tap to a single onAction callback as an
 * ArtistAction. A tap on the row becomes Click and a tap on the button becomes Follow, each
 * carrying the bound artist and its adapter position.
 */
package com.symelix.melomusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.databinding.ItemArtistBinding
import com.symelix.melomusic.design.R
import com.symelix.melomusic.features.artist.ArtistAction

class ArtistRecyclerAdapter(
    private val onAction: (ArtistAction) -> Unit
) : BaseListAdapter<Artist, ArtistRecyclerAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private object DiffCallback : DiffUtil.ItemCallback<Artist>() {
        override fun areItemsTheSame(oldItem: Artist, newItem: Artist): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Artist, newItem: Artist): Boolean = oldItem == newItem
    }

    inner class ViewHolder(
        private val binding: ItemArtistBinding
    ) : BaseViewHolder<Artist>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time; RecyclerView reports NO_POSITION, which is
                // -1, if the holder is no longer tied to a row.
                onAction(ArtistAction.Click(data, absoluteAdapterPosition))
            }
            binding.btnFollow.setOnClickListener {
                onAction(ArtistAction.Follow(data, absoluteAdapterPosition))
            }
        }

        override fun bind(data: Artist) {
            binding.ivArtist.loadImage(data.image, placeholderRes = R.drawable.placeholder_artist)
            binding.tvArtistName.text = data.name
            // songCount both selects the plural form and fills the format argument, so a count of
            // 1 picks the singular string and inserts 1 into it.
            binding.tvSongCount.text = binding.root.context.resources.getQuantityString(
                com.symelix.melomusic.R.plurals.label_song_count, data.songCount, data.songCount
            )
            binding.btnFollow.text = if (data.isFollowed) "Followed" else "Follow"
        }
    }
}
