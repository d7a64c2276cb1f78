/*
 * Renders a notification list in three row layouts and reports user taps to one callback as
 * NotificationAction values. getItemViewType maps each notification type to a layout key, and
 * onCreateViewHolder inflates the matching binding for that key. Each holder's bind then fills its
 * views from one Notification. Click listeners are attached once per holder and read the holder's
 * data when the click fires, so a reused holder reports the item it currently shows.
 */
package com.symelix.melomusic.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.databinding.ItemNotificationBinding
import com.symelix.melomusic.databinding.ItemNotificationTextBinding
import com.symelix.melomusic.databinding.ItemUpcomingNotificationBinding
import com.symelix.melomusic.design.R

/**
 * View-type keys shared by getItemViewType and onCreateViewHolder; the values only need to differ
 * from each other.
 */
private const val TYPE_GENERAL = 1

private const val TYPE_UPCOMING = 2

private const val TYPE_TEXT = 3

class NotificationsAdapter(private val onAction: (NotificationAction) -> Unit) :
    BaseListAdapter<Notification, BaseViewHolder<Notification>>(DiffItemCallback) {

    /**
     * The when has no else branch, so every Notification.Type must be listed here, and a new type
     * will not compile until it is given a layout. For example, a Live notification yields
     * TYPE_UPCOMING and gets the interested and share buttons.
     */
    override fun getItemViewType(position: Int) = when (getItem(position).type) {
        Notification.Type.Album,
        Notification.Type.Playlist,
        Notification.Type.Collection,
        Notification.Type.Unknown,
        -> TYPE_GENERAL
        Notification.Type.Event,
        Notification.Type.Live,
        -> TYPE_UPCOMING
        Notification.Type.Payment,
        Notification.Type.Text,
        -> TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Notification> {
        // TYPE_GENERAL and any other value fall through to the general layout. Each binding is
        // inflated without attaching to the parent because RecyclerView attaches the row itself.
        return when (viewType) {
            TYPE_UPCOMING -> UpcomingNotificationViewHolder(
                ItemUpcomingNotificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            TYPE_TEXT -> TextNotificationViewHolder(
                ItemNotificationTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            else -> NotificationViewHolder(
                ItemNotificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    inner class UpcomingNotificationViewHolder(val binding: ItemUpcomingNotificationBinding) :
        BaseViewHolder<Notification>(binding.root) {

        init {
            // All three controls send the same data to onAction, and only the action class tells
            // the receiver which control was pressed.
            binding.root.setOnClickListener {
                onAction.invoke(NotificationAction.ItemClick(data))
            }

            binding.btnInterested.setOnClickListener {
                onAction.invoke(NotificationAction.Interested(data))
            }

            binding.chipShare.setOnClickListener {
                onAction.invoke(NotificationAction.Share(data))
            }
        }

        override fun bind(data: Notification) {
            binding.imageView.loadImage(
                url = data.image,
                placeholderRes = R.drawable.placeholder_notification,
            )

            binding.tvTitle.text = data.title
            binding.tvDate.text = data.date
            // A description made only of spaces also hides the view instead of leaving an empty
            // gap.
            binding.tvDesc.isVisible = data.description.isNotBlank()
            binding.tvDesc.text = data.description

            // Rows are reused, so both branches set the icon, background and stroke; otherwise an
            // interested item's red fill would carry over to the next item bound to this holder.
            if (data.isInterested) {
                binding.btnInterested.setIconResource(R.drawable.ic_tick)
                binding.btnInterested.setIconTintResource(R.color.colorWhite)
                binding.btnInterested.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.melo_red),
                )
                binding.btnInterested.setStrokeColorResource(R.color.melo_red)
            } else {
                binding.btnInterested.icon = null
                binding.btnInterested.setBackgroundColor(Color.TRANSPARENT)
                binding.btnInterested.setStrokeColorResource(R.color.colorWhite)
            }
        }
    }

    /**
     * No click listener is registered here, so Payment and Text notifications send no actions.
     */
    inner class TextNotificationViewHolder(val binding: ItemNotificationTextBinding) :
        BaseViewHolder<Notification>(binding.root) {
        override fun bind(data: Notification) {
            binding.tvTitle.text = data.title
            binding.tvDate.text = data.date
            binding.tvDesc.text = data.description
            binding.tvDesc.isVisible = data.description.isNotBlank()
        }
    }

    inner class NotificationViewHolder(val binding: ItemNotificationBinding) :
        BaseViewHolder<Notification>(binding.root) {

        init {
            binding.root.setOnClickListener {
                onAction.invoke(NotificationAction.ItemClick(data))
            }
        }

        override fun bind(data: Notification) {
            binding.ivThumbnail.loadImage(
                url = data.image,
                placeholderRes = R.drawable.placeholder_notification,
            )

            binding.tvTitle.text = data.title
            binding.tvDesc.text = data.description
            // The artist names are assigned even when the view is hidden; only visibility depends
            // on shouldDisplayArtistNames.
            binding.tvArtistName.isVisible = data.shouldDisplayArtistNames
            binding.tvArtistName.text = data.artistNames
            binding.tvDate.text = data.date
        }
    }

    private object DiffItemCallback : DiffUtil.ItemCallback<Notification>() {
        /**
         * Matching ids mean the same notification. If another field then differs, for example
         * isInterested flips, equality fails and the row is rebound in place rather than removed
         * and reinserted.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
    }
}
