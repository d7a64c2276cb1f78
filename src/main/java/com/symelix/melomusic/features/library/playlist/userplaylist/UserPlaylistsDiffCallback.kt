package com.symelix.melomusic.features.library.playlist.userplaylist

import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.core.model.UserPlaylist

/**
 * Rows match by playlist id; any other change rebinds the row.
 */
object UserPlaylistsDiffCallback : DiffUtil.ItemCallback<UserPlaylist>() {
    override fun areItemsTheSame(oldItem: UserPlaylist, newItem: UserPlaylist) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: UserPlaylist, newItem: UserPlaylist) = oldItem == newItem
}
