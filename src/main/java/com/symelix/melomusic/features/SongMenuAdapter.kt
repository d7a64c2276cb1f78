/*
 * Lists SongMenu entries in the song menu sheet through BaseListAdapter, diffing them with
 * SongMenuDiffCallback. Each row is an ItemSongMenuBinding whose holder shows the entry's icon and
 * label resources and passes taps to onClick.
 */
package com.symelix.melomusic.features

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.databinding.ItemSongMenuBinding

/**
 * The entries of the song menu sheet, each a row with its icon and label.
 */
class SongMenuAdapter(
    private val onClick: (SongMenu) -> Unit,
) : BaseListAdapter<SongMenu, SongMenuAdapter.ViewHolder>(SongMenuDiffCallback) {

    private object SongMenuDiffCallback : DiffUtil.ItemCallback<SongMenu>() {
        /**
         * Identity is the runtime class alone, so two entries of the same class count as one item,
         * and equals decides whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: SongMenu, newItem: SongMenu) = oldItem.javaClass == newItem.javaClass
        override fun areContentsTheSame(oldItem: SongMenu, newItem: SongMenu) = oldItem == newItem
    }

    inner class ViewHolder(private val binding: ItemSongMenuBinding) : BaseViewHolder<SongMenu>(binding.root) {

        init {
            // Set once per holder; the lambda reads data when tapped, not when the holder is made.
            binding.root.setOnClickListener {
                onClick(data)
            }
        }

        override fun bind(data: SongMenu) {
            binding.ivIcon.setImageResource(data.iconResId)
            // labelResId is a string resource id, so setText resolves it in the current locale.
            binding.tvLabel.setText(data.labelResId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = ItemSongMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
