package com.symelix.melomusic.features.payment.methods

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.symelix.melomusic.features.payment.PaymentUiModel
import com.symelix.melomusic.features.payment.checkout.PaymentUiModelPreviewProvider

/**
 * Renders once per model from PaymentUiModelPreviewProvider.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(PaymentUiModelPreviewProvider::class) model: PaymentUiModel
) {
    // All six callbacks are empty, so interactions do nothing.
    PaymentMethodScreen.Screen(model, {}, {}, {}, {}, {}, {})
}
