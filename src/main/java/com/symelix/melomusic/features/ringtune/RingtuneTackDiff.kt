package com.symelix.melomusic.features.ringtune

import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.core.model.Track

/**
 * Tracks have no id, so rows match by name.
 */
object RingtuneTackDiff : DiffUtil.ItemCallback<Track>() {
    override fun areItemsTheSame(oldItem: Track, newItem: Track) = oldItem.name == newItem.name
    override fun areContentsTheSame(oldItem: Track, newItem: Track) = oldItem == newItem
}
