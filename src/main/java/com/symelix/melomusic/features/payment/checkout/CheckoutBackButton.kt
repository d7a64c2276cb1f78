/*
 * Draws a back icon button tinted with the design module's white color; tapping it runs onBack,
 * and the icon has no content description for screen readers.
 */
package com.symelix.melomusic.features.payment.checkout

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.symelix.melomusic.design.R

@Composable
fun CheckoutBackButton(
    onBack: () -> Unit,
) {
    IconButton(onClick = onBack) {
        Icon(
            painter = painterResource(R.drawable.ic_back_new),
            contentDescription = null,
            tint = colorResource(R.color.colorWhite)
        )
    }
}
