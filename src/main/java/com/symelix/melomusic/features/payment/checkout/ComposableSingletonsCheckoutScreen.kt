/*
 * Shows the checkout title from the app's string resources, in the design module's white and
 * toolbar title style; the two R classes are aliased to keep them apart.
 */
package com.symelix.melomusic.features.payment.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.symelix.melomusic.R as AppR
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

@Composable
fun CheckoutTitle() {
    Text(
        text = stringResource(AppR.string.title_checkout),
        color = colorResource(R.color.colorWhite),
        style = MeloTypo.toolbarTitle
    )
}
