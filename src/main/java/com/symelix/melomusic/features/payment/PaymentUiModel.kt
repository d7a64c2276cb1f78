package com.symelix.melomusic.features.payment

/**
 * selectedPaymentMethodName is computed at construction, so copy() with a new mode recomputes it.
 */
data class PaymentUiModel(
    val paymentMethods: List<PaymentMethodUiModel>,
    val mode: PaymentMode
) {
    // Label of the method matching the mode's selected payment, or empty when none matches
    val selectedPaymentMethodName: String = mode.selectedPaymentMethod?.let { selected ->
        paymentMethods.firstOrNull { it.isSelected(selected) }?.label
    } ?: ""
}
