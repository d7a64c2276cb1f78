/*
 * Feeds Compose previews two sample payment methods: MPT as a subscription and KBZPay as a
 * one-time purchase. A preview that takes a PaymentMethodUiModel parameter renders once for each.
 */
package com.symelix.melomusic.features.payment.methods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.core.model.PremiumType
import com.symelix.melomusic.design.R
import com.symelix.melomusic.features.payment.PaymentMethodUiModel
import kotlin.sequences.Sequence

class PaymentMethodProvider : PreviewParameterProvider<PaymentMethodUiModel> {
    /**
     * This is a getter rather than a stored value, so each read builds a new two-element sequence
     * with fresh model instances.
     */
    override val values: Sequence<PaymentMethodUiModel>
        get() =
            sequenceOf(
                PaymentMethodUiModel(
                    label = "MPT",
                    description = "Description",
                    iconRes = R.drawable.mpt,
                    type = MeloPayment.MPT,
                    premiumType = PremiumType.SUBSCRIPTION
                ),
                PaymentMethodUiModel(
                    label = "KBZPay",
                    description = "Description",
                    iconRes = R.drawable.kpay,
                    type = MeloPayment.KbzPay,
                    premiumType = PremiumType.ONE_TIME
                )
            )
}
