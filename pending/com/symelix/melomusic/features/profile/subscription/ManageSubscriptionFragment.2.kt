package com.symelix.melomusic.features.profile.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.design.R

@Preview
@Composable
fun ScreenPreview() {
    // Fixed sample data; the three empty lambdas fill the screen's callback parameters so the
    // preview renders without a view model.
    ManageSubscriptionScreen.Screen(
        data = ActiveSubscriptionUiModel(
            planTitle = "Daily",
            description = "Dec 12, 2023",
            paymentMealIcon = R.drawable.kpay,
            paymentMethod = MeloPayment.KbzPay,
            paymentMethodTitle = "Kbz",
            action = ActiveSubscriptionAction.CANCEL,
            isAutoRenewal = true,
        ),
        {},
        {},
        {},
    )
}
