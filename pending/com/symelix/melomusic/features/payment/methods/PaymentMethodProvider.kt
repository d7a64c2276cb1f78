package com.symelix.melomusic.features.payment.methods

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.core.model.PremiumType
import com.symelix.melomusic.design.R
import com.symelix.melomusic.features.payment.PaymentMethodUiModel
import kotlin.sequences.Sequence

/**
 * A preview with this provider renders once per value in the sequence.
 */
class PaymentMethodProvider : PreviewParameterProvider<PaymentMethodUiModel> {
    override val values: Sequence<PaymentMethodUiModel>
        get() =
            sequenceOf(
                PaymentMethodUiModel(
                    title = "MPT",
                    description = "Description",
                    imageUrl = R.drawable.mpt,
                    paymentMethod = MeloPayment.MPT,
                    type = PremiumType.SUBSCRIPTION
                ),
                PaymentMethodUiModel(
                    title = "KBZPay",
                    description = "Description",
                    imageUrl = R.drawable.kpay,
                    paymentMethod = MeloPayment.KbzPay,
                    type = PremiumType.ONE_TIME
                )
            )
}
