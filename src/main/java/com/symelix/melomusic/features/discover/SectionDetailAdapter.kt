/*
 * Adapts a list of HomeSectionItem into RecyclerView rows for one section. The constructor's
 * sectionType alone picks the row layout and holder, so one adapter instance never mixes layouts.
 * Each holder sets its click listener once, when it is created, and that listener hands the
 * holder's data to onAction. bind only fills views from the item. List updates go through
 * BaseListAdapter with DiffCallback, which matches rows by id and rebinds them when the items are
 * not equal.
 */
package com.symelix.melomusic.features.discover

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.valneria.common.android.extensions.pluralize
import com.symelix.melomusic.R
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.databinding.ItemArtistBinding
import com.symelix.melomusic.databinding.ItemSectionSquareBinding
import com.symelix.melomusic.databinding.ItemVideoBinding
import com.symelix.melomusic.databinding.ItemVideoPlaylistBinding
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.features.discover.compose.getPlaceholder

class SectionDetailAdapter(
  private val sectionType: SectionType,
  private val onAction: (HomeSectionItem) -> Unit,
) : BaseListAdapter<HomeSectionItem, BaseViewHolder<HomeSectionItem>>(DiffCallback) {
  /**
   * viewType is ignored, because the branch depends only on sectionType, so every row gets the
   * same kind of holder. Any section type other than the seven listed throws
   * UnsupportedOperationException as soon as the first holder is created.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionItem> {
    return when (sectionType) {
      SectionType.ALBUM, SectionType.PLAYLIST, SectionType.GENRE, SectionType.COLLECTION -> {
        val binding = ItemSectionSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        SquareViewHolder(binding)
      }
      SectionType.VIDEO -> {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        VideoViewHolder(binding)
      }
      SectionType.VIDEO_PlAYLIST -> {
        val binding = ItemVideoPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        VideoPlaylistViewHolder(binding)
      }
      SectionType.ARTIST -> {
        val binding = ItemArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ArtistViewHolder(binding)
      }
      else -> throw UnsupportedOperationException("Unsupported section type $sectionType")
    }
  }

  /**
   * Album, playlist, genre and collection sections share this square layout, but the placeholder
   * image still varies with sectionType through getPlaceholder.
   */
  inner class SquareViewHolder(
    private val binding: ItemSectionSquareBinding,
  ) : BaseViewHolder<HomeSectionItem>(binding.root) {
    /**
     * The listener is set once per holder rather than in bind, so rebinding a recycled holder adds
     * no extra listeners. The lambda reads data when the click happens, not when the holder is
     * built.
     */
    init {
      binding.root.setOnClickListener { onAction(data) }
    }

    override fun bind(data: HomeSectionItem) {
      binding.ivImage.loadImage(data.image, getPlaceholder(sectionType))
      binding.tvName.text = data.name
      binding.tvDesc.text = data.desc
    }
  }

  inner class VideoViewHolder(
    private val binding: ItemVideoBinding,
  ) : BaseViewHolder<HomeSectionItem>(binding.root) {
    init {
      binding.root.setOnClickListener { onAction(data) }
    }

    override fun bind(data: HomeSectionItem) {
      binding.ivImage.loadImage(data.image, getPlaceholder(sectionType))
      binding.tvName.text = data.name
    }
  }

  inner class VideoPlaylistViewHolder(
    private val binding: ItemVideoPlaylistBinding,
  ) : BaseViewHolder<HomeSectionItem>(binding.root) {
    init {
      binding.root.setOnClickListener { onAction(data) }
    }

    override fun bind(data: HomeSectionItem) {
      binding.ivImage.loadImage(data.image, getPlaceholder(sectionType))
      binding.tvName.text = data.name
      // The video count is used twice: as the format argument of label_video_count, and, widened
      // to Long, as the quantity passed to pluralize along with the formatted text.
      binding.tvVideoCount.text =
          itemView.context.getString(R.string.label_video_count, data.videoCount).pluralize(data.videoCount.toLong())
    }
  }

  inner class ArtistViewHolder(
    private val binding: ItemArtistBinding,
  ) : BaseViewHolder<HomeSectionItem>(binding.root) {
    /**
     * gone() is applied to the follow button and the song count once per holder. bind never
     * touches those views, so a recycled holder keeps that state for every artist it shows.
     */
    init {
      binding.root.setOnClickListener { onAction(data) }
      binding.btnFollow.gone()
      binding.tvSongCount.gone()
    }

    override fun bind(data: HomeSectionItem) {
      binding.ivArtist.loadImage(data.image, getPlaceholder(sectionType))
      binding.tvArtistName.text = data.name
    }
  }

  private object DiffCallback : DiffUtil.ItemCallback<HomeSectionItem>() {
    /**
     * Identity is the id alone. An item whose name or image changed but whose id stayed the same
     * counts as the same row, and areContentsTheSame then decides whether it is rebound.
     */
    override fun areItemsTheSame(oldItem: HomeSectionItem, newItem: HomeSectionItem): Boolean {
      return oldItem.id == newItem.id
    }

    /**
     * Relies on HomeSectionItem's equals, so any field that equals compares and that differs
     * causes the row to be rebound in place.
     */
    override fun areContentsTheSame(oldItem: HomeSectionItem, newItem: HomeSectionItem): Boolean {
      return oldItem == newItem
    }
  }
}
