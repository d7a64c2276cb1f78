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
 * Supplies two sample models, both paying through MPT: a tiered subscription and an album
 * purchase. Together they cover the Subscribe and BuyAlbum payment modes. Each has a single
 * payment method, so the preview shows the list with one entry.
 */
class PaymentUiModelPreviewProvider : PreviewParameterProvider<PaymentUiModel> {

    /**
     * The getter builds a new sequence on every access rather than caching one.
     */
    override val values: Sequence<PaymentUiModel>
        get() = sequenceOf(
            PaymentUiModel(
                paymentMethods = listOf(
                    PaymentMethodUiModel(
                        title = "MPT",
                        description = "Description",
                        imageRes = R.drawable.mpt,
                        payment = MeloPayment.MPT,
                        premiumType = PremiumType.SUBSCRIPTION
                    )
                ),
                paymentMode = PaymentMode.Subscribe(
                    payment = MeloPayment.MPT,
                    userInfo = mapOf(),
                    tierId = null,
                    isTieredPricing = true
                )
            ),
            PaymentUiModel(
                paymentMethods = listOf(
                    PaymentMethodUiModel(
                        title = "MPT",
                        description = "Description",
                        imageRes = R.drawable.mpt,
                        payment = MeloPayment.MPT,
                        premiumType = PremiumType.SUBSCRIPTION
                    )
                ),
                paymentMode = PaymentMode.BuyAlbum(
                    albumId = "test",
                    imageUrl = "",
                    title = "Test",
                    artist = "Justine Bieber",
                    albumType = AlbumType.EP.value,
                    countTracks = 10,
                    price = "1500",
                    payment = MeloPayment.MPT
                )
            )
        )
}
