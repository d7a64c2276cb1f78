/*
 * Lists Video items as rows through BaseListAdapter, which is given DiffCallback to compare old
 * and new lists. onCreateViewHolder inflates one ItemVideoBinding per holder; the holder wires the
 * tap once, and bind refills the image and name on each reuse.
 */
package com.symelix.melomusic.features.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.databinding.ItemVideoBinding
import com.symelix.melomusic.features.discover.compose.getPlaceholder

/**
 * Video rows: the thumbnail and the name; a tap hands the video to the caller.
 */
class VideoListAdapter(
    private val onClick: (Video) -> Unit
) : BaseListAdapter<Video, VideoListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Rows match by id; a matched row is rebound only when the two videos differ under Video's
     * equals, e.g. the same id with a new name.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemVideoBinding) : BaseViewHolder<Video>(binding.root) {

        init {
            // The listener reads data when tapped, not when the holder is made, so a reused holder
            // hands over the video it shows now.
            binding.root.setOnClickListener {
                onClick.invoke(data)
            }
        }

        override fun bind(data: Video) {
            binding.ivImage.loadImage(data.image, getPlaceholder(SectionType.VIDEO))
            binding.tvName.text = data.name
        }
    }
}
