/*
 * Shows each Song as a row with cover art, title and artists, and passes a tap on the row's add
 * icon to the onAdd callback. Item diffing goes to AddSongsDiffCallback through BaseListAdapter,
 * and rows are filled in bind.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.databinding.RvAddSongBinding
import com.symelix.melomusic.design.R

class AddSongsAdapter(
    private val onAdd: (Song) -> Unit
) : BaseListAdapter<Song, AddSongsAdapter.AddSongsViewHolder>(AddSongsDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddSongsViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = RvAddSongBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddSongsViewHolder(binding)
    }

    inner class AddSongsViewHolder(
        private val binding: RvAddSongBinding
    ) : BaseViewHolder<Song>(binding.root) {

        init {
            // Set once per holder; the lambda reads data when tapped, not when created, so it
            // reports whatever song the holder has then.
            binding.ivAdd.setOnClickListener {
                onAdd(data)
            }
        }

        override fun bind(data: Song) {
            Glide.with(itemView.context)
                .load(data.image)
                .placeholder(R.drawable.placeholder_track)
                .into(binding.cover)
            binding.name.text = data.nameMM
            binding.desc.text = data.artistsString
        }
    }
}
