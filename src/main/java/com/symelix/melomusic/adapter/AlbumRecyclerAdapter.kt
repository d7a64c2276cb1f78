/*
 * Lists albums with an optional artist line and favorite button, chosen once per adapter by the
 * two constructor flags. Taps go to onItemClicked and onFavoriteClicked, which default to doing
 * nothing and can be replaced at any time, because holders look them up on each tap.
 */
package com.symelix.melomusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.databinding.RvAlbumWithArtistBinding
import com.symelix.melomusic.design.R

class AlbumRecyclerAdapter(
    private val showArtist: Boolean = false,
    private val showFavorite: Boolean = false
) : BaseListAdapter<AlbumMini, AlbumRecyclerAdapter.ViewHolder>(DiffCallback) {

    var onItemClicked: (AlbumMini) -> Unit = {}
    var onFavoriteClicked: (AlbumMini) -> Unit = {}

    private object DiffCallback : DiffUtil.ItemCallback<AlbumMini>() {
        override fun areItemsTheSame(oldItem: AlbumMini, newItem: AlbumMini): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AlbumMini, newItem: AlbumMini): Boolean = oldItem == newItem
    }

    inner class ViewHolder(
        private val binding: RvAlbumWithArtistBinding
    ) : BaseViewHolder<AlbumMini>(binding.root) {

        /**
         * Visibility and the favorite listener depend only on constructor flags, so they are set
         * once per holder here rather than on every bind.
         */
        init {
            binding.root.setOnClickListener { onItemClicked(data) }
            binding.artistName.isVisible = showArtist
            binding.btnFavorite.isVisible = showFavorite
            if (showFavorite) {
                binding.btnFavorite.setOnClickListener { onFavoriteClicked(data) }
            }
        }

        override fun bind(data: AlbumMini) {
            binding.thumbnail.loadImage(data.image, placeholderRes = R.drawable.placeholder_album)
            // The icon is updated even while the button is hidden; the filled heart marks a
            // favorite album.
            binding.btnFavorite.setImageResource(
                if (data.isFavorite) R.drawable.ic_fav_fill_white else R.drawable.ic_fav_white
            )
            binding.name.text = data.name
            // When showArtist is false the view stays hidden, so its text is left as it was.
            if (showArtist) binding.artistName.text = data.desc
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvAlbumWithArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
