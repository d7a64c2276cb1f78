/*
 * Lists ringtone tracks, one row per Track, with a button for each of the verse1, verse2 and
 * chorus segments. The adapter builds view holders from view binding, each holder shows a numbered
 * title and only the segments that are non-empty, and a button tap sends that segment's string to
 * the onAction callback. Item diffing uses RingtuneTackDiff.
 */
package com.symelix.melomusic.features.ringtune

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.core.model.Track
import com.symelix.melomusic.databinding.ItemRingtuneBinding

class RingtuneAdapter(private val onAction: (String) -> Unit) :
    BaseListAdapter<Track, RingtuneAdapter.RingtuneVH>(RingtuneTackDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtuneVH {
        val binding = ItemRingtuneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RingtuneVH(binding)
    }

    /**
     * Inner so the click listeners can call the adapter's onAction.
     */
    inner class RingtuneVH(private val binding: ItemRingtuneBinding) :
        BaseViewHolder<Track>(binding.root) {

        /**
         * Listeners are set once per holder and read data when tapped, so a recycled holder
         * reports the track it is bound to now.
         */
        init {
            binding.btnVerse1.setOnClickListener {
                onAction(data.verse1)
            }

            binding.btnVerse2.setOnClickListener {
                onAction(data.verse2)
            }

            binding.btnChorus.setOnClickListener {
                onAction(data.chorus)
            }
        }

        override fun bind(data: Track) {
            // Numbers rows from one: position 0 with nameMm "A" shows "1. A".
            binding.tvRingtune.text = "${absoluteAdapterPosition + 1}. ${data.nameMm}"
            // An empty segment string hides its button, so a track with only a chorus shows only
            // the chorus button.
            binding.btnVerse1.visibility = if (data.verse1.isNotEmpty()) View.VISIBLE else View.GONE
            binding.btnVerse2.visibility = if (data.verse2.isNotEmpty()) View.VISIBLE else View.GONE
            binding.btnChorus.visibility = if (data.chorus.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

}
