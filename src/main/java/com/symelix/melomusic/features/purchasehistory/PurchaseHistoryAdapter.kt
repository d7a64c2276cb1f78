/*
 * Shows purchase history entries as list rows: onCreateViewHolder inflates one row binding per
 * holder, ViewHolder.bind fills its title, date, amount, currency, earned amount and
 * payment-method logo, and DiffCallback lets the base list adapter match rows by id and rebind
 * only changed ones.
 */
package com.symelix.melomusic.features.purchasehistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.core.model.PurchaseHistory
import com.symelix.melomusic.core.model.PurchaseType
import com.symelix.melomusic.databinding.ItemPurchaseHistoryBinding
import com.symelix.melomusic.design.R

class PurchaseHistoryAdapter :
    BaseListAdapter<PurchaseHistory, PurchaseHistoryAdapter.ViewHolder>(DiffCallback) {

    inner class ViewHolder(
        private val binding: ItemPurchaseHistoryBinding
    ) : BaseViewHolder<PurchaseHistory>(binding.root) {

        override fun bind(data: PurchaseHistory) {
            // The when has no else branch, so adding a PurchaseType value requires a branch here;
            // for example, a subscription titled "Monthly" shows "Subscribe (Monthly)".
            binding.tvTitle.text = when (data.type) {
                PurchaseType.Album -> data.title
                PurchaseType.Subscription -> "Subscribe (${data.title})"
            }
            binding.tvDate.text = data.date
            binding.tvAmount.text = data.amount
            binding.tvCurrency.text = data.currency
            binding.tvEarnAmount.apply {
               isVisible = data.earnAmount != null
        }
            // The text is set even when earnAmount is null, but the view is then hidden; an
            // earnAmount of 50 shows "+50 C".
            binding.tvEarnAmount.text = "+${data.earnAmount} C"

            binding.ivLogo.setImageResource(
                when (data.method) {
                    PurchaseHistory.Method.KbzPay -> R.drawable.kpay
                    PurchaseHistory.Method.Mpt -> R.drawable.mpt
                    PurchaseHistory.Method.Coin -> R.drawable.ic_coin
                    PurchaseHistory.Method.Apple -> R.drawable.ic_apple
                    // Unknown shares the coin icon with Coin.
                    PurchaseHistory.Method.Unknown -> R.drawable.ic_coin
                }
            )
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<PurchaseHistory>() {
        /**
         * Same id means the same row, so edits rebind that row in place.
         */
        override fun areItemsTheSame(
            oldItem: PurchaseHistory,
            newItem: PurchaseHistory
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: PurchaseHistory,
            newItem: PurchaseHistory
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding =
            ItemPurchaseHistoryBinding
                .inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )

        return ViewHolder(binding)
    }


}
