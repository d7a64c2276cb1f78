/*
 * Shows notification settings as rows of a label and a switch, and reports taps through onChanged.
 * DiffUtil matches rows by topicName and rebinds a row when any field of its model differs. Each
 * holder reads its data at click time, so a recycled holder reports the item it currently shows.
 */
package com.symelix.melomusic.features.notification.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.databinding.ItemNotificationSettingBinding

class NotificationSettingAdapter(
    private val onChanged: (NotificationSettingUiModel) -> Unit
) : BaseListAdapter<NotificationSettingUiModel, NotificationSettingAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows with the same topicName count as one item, so a list should not repeat a topic
         * name.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<NotificationSettingUiModel>() {
            override fun areItemsTheSame(
                oldItem: NotificationSettingUiModel,
                newItem: NotificationSettingUiModel
            ) = oldItem.topicName == newItem.topicName

            // Data class equality compares all four fields, so a changed enabled flag rebinds the
            // row.
            override fun areContentsTheSame(
                oldItem: NotificationSettingUiModel,
                newItem: NotificationSettingUiModel
            ) = oldItem == newItem
        }
    }

    inner class ViewHolder(
        private val binding: ItemNotificationSettingBinding
    ) : BaseViewHolder<NotificationSettingUiModel>(binding.root) {

        /**
         * Taps on the row and on the switch both send the model to onChanged, and the adapter
         * itself never edits it.
         */
        init {
            binding.root.setOnClickListener { onChanged(data) }
            binding.switchToggle.setOnClickListener { onChanged(data) }
        }

        override fun bind(data: NotificationSettingUiModel) {
            binding.tvLabel.text = data.label
            binding.switchToggle.isChecked = data.enabled
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemNotificationSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
