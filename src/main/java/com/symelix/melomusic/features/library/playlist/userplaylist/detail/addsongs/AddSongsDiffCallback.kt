package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs

import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.core.model.Song

/**
 * Rows match by song id; any other change rebinds the row.
 */
object AddSongsDiffCallback : DiffUtil.ItemCallback<Song>() {
    override fun areItemsTheSame(oldItem: Song, newItem: Song) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Song, newItem: Song) = oldItem == newItem
}
