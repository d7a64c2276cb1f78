/*
 * Adapts PaymentViewModel.pay() into a () -> Unit callback for confirm.
 */
package com.symelix.melomusic.features.payment.checkout

import com.symelix.melomusic.features.payment.PaymentViewModel

class PaymentPayAction(private val viewModel: PaymentViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.pay()
    }
}
