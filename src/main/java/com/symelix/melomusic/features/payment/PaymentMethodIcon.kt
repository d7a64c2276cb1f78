package com.symelix.melomusic.features.payment

import androidx.annotation.DrawableRes
import com.symelix.melomusic.core.model.MeloPayment

/**
 * The icon of a payment method, as its callers name it; -1 where the method has none.
 */
@DrawableRes
fun getPaymentMethodIconRes(payment: MeloPayment): Int = payment.paymentMethodIconRes
