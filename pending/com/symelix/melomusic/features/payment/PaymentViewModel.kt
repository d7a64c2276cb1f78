package com.symelix.melomusic.features.payment

import androidx.annotation.DrawableRes
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.design.R

/**
 * Payment types without a mapped icon yield -1, which is not a drawable id despite the annotation.
 */
@get:DrawableRes
val MeloPayment.paymentMethodIconRes: Int
    get() = when (this) {
        MeloPayment.Coin -> R.drawable.ic_coin
        MeloPayment.KbzPay -> R.drawable.kpay
        MeloPayment.MPT -> R.drawable.mpt
        MeloPayment.DingerCard -> R.drawable.ic_payment_card
        MeloPayment.DingerOnline -> R.drawable.ic_payment_wallet
        MeloPayment.Apple -> R.drawable.ic_apple
        else -> -1
    }
