/*
 * Shows album collections as grid cells and passes a tapped collection's id to the onClick
 * callback. The DiffUtil callback tells the base adapter which rows changed, and the ViewHolder
 * fills one cell from one collection.
 */
package com.symelix.melomusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.AlbumCollection
import com.symelix.melomusic.databinding.RvAlbumCollectionGridBinding
import com.symelix.melomusic.design.R

class AlbumCollectionRecyclerAdapter(
    private val onClick: (id: String) -> Unit
) : BaseListAdapter<AlbumCollection, AlbumCollectionRecyclerAdapter.ViewHolder>(diffItemCallback) {

    companion object {
        /**
         * Rows are matched by id and then compared with equals, so a collection that keeps its id
         * but changes name or image is rebound in place instead of removed and reinserted.
         */
        private val diffItemCallback = object : DiffUtil.ItemCallback<AlbumCollection>() {
            override fun areItemsTheSame(oldItem: AlbumCollection, newItem: AlbumCollection): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AlbumCollection, newItem: AlbumCollection): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(
        private val binding: RvAlbumCollectionGridBinding
    ) : BaseViewHolder<AlbumCollection>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // data is read when the click happens, not when the listener is set, so this one
                // listener serves each item the holder is later bound to.
                onClick(data.id)
            }
        }

        override fun bind(data: AlbumCollection) {
            binding.thumbnail.loadImage(data.image, placeholderRes = R.drawable.placeholder_collection)
            binding.name.text = data.name_mm
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return ViewHolder(
            RvAlbumCollectionGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
