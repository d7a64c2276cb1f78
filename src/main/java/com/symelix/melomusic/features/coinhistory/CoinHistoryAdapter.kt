/*
 * Shows coin history entries as list rows built from the purchase-history layout. Each row has the
 * title, the date, an amount with a sign, a fixed coin icon and a "C" currency label. The amount
 * and the label are tinted by the sign. DiffCallback matches rows by id and rebinds a row when ==
 * reports a change.
 */
package com.symelix.melomusic.features.coinhistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.core.model.CoinHistory
import com.symelix.melomusic.databinding.ItemPurchaseHistoryBinding
import com.symelix.melomusic.design.R
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.util.AppUtils

class CoinHistoryAdapter : BaseListAdapter<CoinHistory, CoinHistoryAdapter.ViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPurchaseHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemPurchaseHistoryBinding) :
        BaseViewHolder<CoinHistory>(binding.root) {
        override fun bind(data: CoinHistory) {
            // Plus gives '+' with aquamarine and Minus gives '-' with pink. A null sign keeps
            // aquamarine but prefixes the NUL character rather than nothing.
            val (symbol, color) = when (data.sign) {
                CoinHistory.Sign.Plus -> '+' to R.color.melo_aquamarine
                CoinHistory.Sign.Minus -> '-' to R.color.melo_pink
                null -> '\u0000' to R.color.melo_aquamarine
            }
            binding.tvTitle.text = data.title
            binding.tvDate.text = data.date
            binding.tvAmount.text = "$symbol${AppUtils.formatWithComma(data.amount)}"
            binding.tvAmount.setTextColor(ContextCompat.getColor(itemView.context, color))
            binding.tvCurrency.text = "C"
            // The currency label takes the same tint as the amount.
            binding.tvCurrency.setTextColor(ContextCompat.getColor(itemView.context, color))
            // Alpha and the earn amount are set on every bind, so a recycled row keeps none of its
            // earlier values.
            binding.tvCurrency.alpha = 1f
            binding.tvEarnAmount.gone()

            binding.ivLogo.setImageResource(R.drawable.ic_coin)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<CoinHistory>() {
        /**
         * The same id counts as the same row, so a moved entry is animated instead of being
         * treated as a new one.
         */
        override fun areItemsTheSame(oldItem: CoinHistory, newItem: CoinHistory): Boolean =
            oldItem.id == newItem.id

        /**
         * Rows are rebound only when the whole item differs by ==.
         */
        override fun areContentsTheSame(oldItem: CoinHistory, newItem: CoinHistory): Boolean =
            oldItem == newItem
    }
}
