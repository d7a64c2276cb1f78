package com.symelix.melomusic.features.playlist

import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.core.model.Playlist

/**
 * Rows match by playlist id; any other change rebinds the row.
 */
object PlaylistsDiffCallback : DiffUtil.ItemCallback<Playlist>() {
    override fun areItemsTheSame(oldItem: Playlist, newItem: Playlist) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Playlist, newItem: Playlist) = oldItem == newItem
}
