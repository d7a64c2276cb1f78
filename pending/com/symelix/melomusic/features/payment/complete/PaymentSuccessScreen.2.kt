package com.symelix.melomusic.features.payment.complete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    // The \n breaks the description into two lines; closing is a no-op here.
    PaymentSuccessScreen.Screen(
        subscriptionDesc = "You have subscribed to Melo’s Premium.\nEnjoy the Premium Features.",
        buttonText = "OK",
        onDoCloseActivity = {})
}
