/*
 * Shows video playlists in a list: the DiffCallback treats rows with the same id as one item and
 * redraws them when the playlists differ, each ViewHolder binds an image, a name and a pluralized
 * video count, and a row tap passes the bound playlist to onClick.
 */
package com.symelix.melomusic.features.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.valneria.common.android.extensions.pluralize
import com.symelix.melomusic.R
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.VideoPlaylist
import com.symelix.melomusic.databinding.ItemVideoPlaylistBinding
import com.symelix.melomusic.features.discover.compose.getPlaceholder

class VideoPlaylistAdapter(
    private val onClick: (VideoPlaylist) -> Unit
) : BaseListAdapter<VideoPlaylist, VideoPlaylistAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Identity is the id; the == comparison decides whether a matched row must be rebound.
     */
    private object DiffCallback : DiffUtil.ItemCallback<VideoPlaylist>() {
        override fun areItemsTheSame(oldItem: VideoPlaylist, newItem: VideoPlaylist): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoPlaylist, newItem: VideoPlaylist): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemVideoPlaylistBinding) : BaseViewHolder<VideoPlaylist>(binding.root) {

        init {
            // Set once per holder rather than in bind; data is read when the click happens, so the
            // tap reports whichever playlist the holder shows at that moment.
            binding.root.setOnClickListener {
                onClick.invoke(data)
            }
        }

        override fun bind(data: VideoPlaylist) {
            binding.ivImage.loadImage(data.image, getPlaceholder(SectionType.VIDEO_PlAYLIST))
            binding.tvName.text = data.name
            // The count is first formatted into the string, then pluralize receives the same count
            // as a Long.
            binding.tvVideoCount.text = itemView.context.getString(R.string.label_video_count, data.videoCount).pluralize(data.videoCount.toLong())
        }
    }
}
