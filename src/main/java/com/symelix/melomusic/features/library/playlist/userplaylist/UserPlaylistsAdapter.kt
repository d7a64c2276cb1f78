/*
 * Shows user playlists as list rows, each with a name, a cover image loaded through Glide and a
 * creator line. Row changes are diffed by UserPlaylistsDiffCallback. Tapping a row passes that
 * row's playlist to the onClick lambda given to the constructor. UserAccountHelper supplies the
 * signed-in profile, whose id and name decide how the creator line reads.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.core.model.UserPlaylist
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.databinding.ItemUserPlaylistBinding
import com.symelix.melomusic.design.R

const val ACTION_VIEW_DETAIL = "action_view_detail"

class UserPlaylistsAdapter(
    private val userAccountHelper: UserAccountHelper,
    private val onClick: (UserPlaylist) -> Unit
) : BaseListAdapter<UserPlaylist, UserPlaylistsAdapter.UserPlaylistViewHolder>(
    UserPlaylistsDiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPlaylistViewHolder {
        val binding = ItemUserPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return UserPlaylistViewHolder(binding)
    }

    /**
     * Declared inner so the holder's click listener can reach the adapter's onClick lambda.
     */
    inner class UserPlaylistViewHolder(
        private val binding: ItemUserPlaylistBinding
    ) :
        BaseViewHolder<UserPlaylist>(binding.root) {
        /**
         * The listener is attached once per holder, not on each bind. It reads data when the click
         * happens, not when the listener is set up.
         */
        init {
            itemView.setOnClickListener {
                onClick.invoke(data)
            }
        }

        override fun bind(data: UserPlaylist) {
            binding.tvPlaylistName.text = data.name
            // The placeholder drawable shows until the cover image loads, or in its place if the
            // image never arrives.
            Glide.with(itemView)
                .load(data.image)
                .placeholder(R.drawable.placeholder_playlists)
                .into(binding.ivPlaylist)
            // The creator line is cleared when userId is empty. An id equal to the
            // signed-in profile's shows that profile's name; any other id shows "Other".
            if (!data.userId.isNullOrEmpty()) {
                if (data.userId == userAccountHelper.profileData.id) {
                    binding.tvCreatedBy.text =
                        itemView.context.getString(com.symelix.melomusic.R.string.by_who,
                            userAccountHelper.profileData.name)
                } else {
                    binding.tvCreatedBy.text =
                        itemView.context.getString(com.symelix.melomusic.R.string.by_who, "Other")
                }
            } else {
                binding.tvCreatedBy.text = ""
            }
        }
    }
}
