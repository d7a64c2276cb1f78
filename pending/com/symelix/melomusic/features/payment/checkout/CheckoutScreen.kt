package com.symelix.melomusic.features.payment.checkout

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.symelix.melomusic.features.payment.PaymentUiModel

/**
 * Renders once for each model from the provider. Both callbacks are no-ops, so taps do nothing
 * here.
 */
@Preview
@Composable
private fun CheckoutScreenPreview(
    @PreviewParameter(PaymentUiModelPreviewProvider::class) uiModel: PaymentUiModel,
) = CheckoutScreen.Screen(uiModel, {}, {})
