/*
 * Displays LiveVideo items as a list with one ItemLiveVideoBinding row each, and reports taps
 * through the onClick callback given to the constructor. DiffCallback lets BaseListAdapter match
 * rows by id and rebind a row only when the item's equality changes. ViewHolder fills each row
 * from its item in bind.
 */
package com.symelix.melomusic.features.video.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.LiveVideo
import com.symelix.melomusic.databinding.ItemLiveVideoBinding
import com.symelix.melomusic.design.R

class LiveVideoListAdapter(
    private val onClick: (LiveVideo) -> Unit
) : BaseListAdapter<LiveVideo, LiveVideoListAdapter.ViewHolder>(DiffCallback) {

    private object DiffCallback : DiffUtil.ItemCallback<LiveVideo>() {
        /**
         * Matching on id alone means an item whose name or date changed keeps its row, and
         * areContentsTheSame then decides whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: LiveVideo, newItem: LiveVideo): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LiveVideo, newItem: LiveVideo): Boolean {
            // Uses LiveVideo's equals, so any differing field counts as changed content.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val binding = ItemLiveVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemLiveVideoBinding
    ) : BaseViewHolder<LiveVideo>(binding.root) {

        /**
         * Both the whole row and btnAction send the same item to onClick, and data is read when
         * the tap happens rather than when the listener is set.
         */
        init {
            binding.root.setOnClickListener { onClick(data) }
            binding.btnAction.setOnClickListener { onClick(data) }
        }

        override fun bind(data: LiveVideo) = with(binding) {
            ivImage.loadImage(data.image, R.drawable.placeholder_live)
            tvName.text = data.name
            tvLive.isVisible = data.isLive
            // The date group is hidden when the date is empty or whitespace only, such as " ",
            // though tvDate is still given the text.
            gpDate.isVisible = data.date.isNotBlank()
            tvDate.text = data.date
            // The label depends only on needPurchase, and either label leads to the same onClick
            // call.
            btnAction.text = if (data.needPurchase) "Buy Live" else "View Live"
        }


    }
}
