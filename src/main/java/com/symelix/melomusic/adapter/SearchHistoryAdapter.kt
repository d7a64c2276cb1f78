/*
 * Rows are bound through BaseListAdapter, which stores each string in data before bind. The root's
 * click listener reads that data when tapped.
 */
package com.symelix.melomusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.databinding.RvRecentSearchBinding

/**
 * Recent search keywords; tapping one hands its text to onClick.
 */
class SearchHistoryAdapter(
    private val onClick: (String) -> Unit
) : BaseListAdapter<String, SearchHistoryAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: RvRecentSearchBinding
    ) : BaseViewHolder<String>(binding.root) {

        init {
            // Reads data at click time, so a recycled row reports the string it shows now.
            binding.root.setOnClickListener { onClick.invoke(data) }
        }

        override fun bind(data: String) {
            binding.query.text = data
        }
    }

    /**
     * A string is its own identity, so both checks compare text. DiffUtil treats two equal strings
     * in one list as the same item.
     */
    private object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
