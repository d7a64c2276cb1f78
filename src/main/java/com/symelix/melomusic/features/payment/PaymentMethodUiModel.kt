/*
 * Describes one payment option for display. canAutoRenew is true only for the SUBSCRIPTION premium
 * type, and isSelected compares the option's type against a possibly null selection.
 */
package com.symelix.melomusic.features.payment

import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.core.model.PremiumType

data class PaymentMethodUiModel(
    val label: String,
    val description: String,
    val iconRes: Int,
    val type: MeloPayment,
    val premiumType: PremiumType,
) {
    val canAutoRenew: Boolean
        get() = premiumType == PremiumType.SUBSCRIPTION

    /**
     * Because type is non-null, a null selectedType always gives false.
     */
    fun isSelected(selectedType: MeloPayment?): Boolean = type == selectedType
}
