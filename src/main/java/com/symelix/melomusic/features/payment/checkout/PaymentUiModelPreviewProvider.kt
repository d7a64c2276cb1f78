/*
 * Supplies sample PaymentUiModel values for Compose previews, one for each checkout mode, so a
 * preview that takes this provider renders once per value.
 */
package com.symelix.melomusic.features.payment.checkout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.symelix.melomusic.core.model.AlbumType
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.core.model.PremiumType
import com.symelix.melomusic.design.R
import com.symelix.melomusic.features.payment.PaymentMethodUiModel
import com.symelix.melomusic.features.payment.PaymentMode
import com.symelix.melomusic.features.payment.PaymentUiModel

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Both samples list a single MPT payment method marked for subscription, and both select MPT in
 * their mode.
 */
class PaymentUiModelPreviewProvider : PreviewParameterProvider<PaymentUiModel> {

    /**
     * The getter builds a new sequence each time values is read. The first item is a subscription
     * with an empty plan map, a null selected plan id and auto-renewal on. The second is an album
     * purchase with 10 tracks and the price "1500".
     */
    override val values: Sequence<PaymentUiModel>
        get() = sequenceOf(
            PaymentUiModel(
                paymentMethods = listOf(
                    PaymentMethodUiModel(
                        label = "MPT",
                        description = "Description",
                        iconRes = R.drawable.mpt,
                        type = MeloPayment.MPT,
                        premiumType = PremiumType.SUBSCRIPTION
                    )
                ),
                mode = PaymentMode.Subscribe(
                    selectedPaymentMethod = MeloPayment.MPT,
                    subscriptionPlans = mapOf(),
                    selectedPlanId = null,
                    hasAutoRenewal = true
                )
            ),
            PaymentUiModel(
                paymentMethods = listOf(
                    PaymentMethodUiModel(
                        label = "MPT",
                        description = "Description",
                        iconRes = R.drawable.mpt,
                        type = MeloPayment.MPT,
                        premiumType = PremiumType.SUBSCRIPTION
                    )
                ),
                mode = PaymentMode.BuyAlbum(
                    albumId = "test",
                    albumImage = "",
                    albumName = "Test",
                    albumArtistNames = "Justine Bieber",
                    albumType = AlbumType.EP.value,
                    trackCount = 10,
                    albumPrice = "1500",
                    selectedPaymentMethod = MeloPayment.MPT
                )
            )
        )
}
