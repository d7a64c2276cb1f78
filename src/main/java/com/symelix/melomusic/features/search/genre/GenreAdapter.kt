/*
 * Binds genre items into list rows that show a thumbnail (with a placeholder) and the genre name,
 * and passes the tapped genre to the callback given in the constructor. List changes are diffed by
 * DiffCallback, so submitting a new list only rebinds rows whose genre changed.
 */
package com.symelix.melomusic.features.search.genre

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.Genre
import com.symelix.melomusic.databinding.ItemGenreBinding
import com.symelix.melomusic.design.R

class GenreAdapter(
    private val onClick: (Genre) -> Unit
) : BaseListAdapter<Genre, GenreAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGenreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemGenreBinding
    ) : BaseViewHolder<Genre>(binding.root) {

        init {
            // The lambda reads data when the row is tapped, not when the holder is created, so a
            // recycled holder reports its current item.
            binding.root.setOnClickListener { onClick.invoke(data) }
        }

        override fun bind(data: Genre) {
            binding.thumbnail.loadImage(data.landscapeImage, R.drawable.placeholder_genres)
            binding.tvName.text = data.name
        }
    }

    /**
     * Items match by id, and contents by full equality. For example, two genres with id 5 and
     * different names are treated as one item whose row is rebound.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Genre>() {
        override fun areItemsTheSame(oldItem: Genre, newItem: Genre) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Genre, newItem: Genre) = oldItem == newItem
    }
}
