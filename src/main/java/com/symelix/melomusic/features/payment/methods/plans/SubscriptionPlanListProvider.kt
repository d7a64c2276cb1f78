/*
 * Supplies one sample Basic plan, with id "1", amount "9.99" and 7 days, as the values sequence
 * that Compose previews use to render the plan list.
 */
package com.symelix.melomusic.features.payment.methods.plans

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.symelix.melomusic.features.payment.SubscriptionPlanUiModel

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class SubscriptionPlanListProvider: PreviewParameterProvider<SubscriptionPlanUiModel> {

    override val values: Sequence<SubscriptionPlanUiModel>
        get() = sequenceOf(
            SubscriptionPlanUiModel(
                id = "1",
                label = "Basic",
                amount = "9.99",
                days = 7,
            ),
        )

}
