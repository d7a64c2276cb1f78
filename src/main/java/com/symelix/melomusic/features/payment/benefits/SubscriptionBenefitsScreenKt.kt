/*
 * Draws a fixed list of subscription benefits, each as a row with a red benefit icon, a white
 * label and a green check mark, and previews the subscription screen. The file-level list feeds
 * BenefitList, which holds no state and emits its rows straight into the caller's layout, so the
 * caller decides how they stack.
 */
@file:JvmName("SubscriptionBenefitsScreenKt")

package com.symelix.melomusic.features.payment.benefits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

/**
 * Order here is display order; each entry pairs a label with a drawable from the design module's
 * resources.
 */
private val benefits = listOf(
    Benefits("Ad Free Music", R.drawable.ic_premium_ads_free),
    Benefits("High Audio Quality", R.drawable.ic_premium_high_quality),
    Benefits("Download to Listen Offline", R.drawable.ic_premium_download),
    Benefits("Visible Lyrics", R.drawable.ic_premium_lyrics),
    Benefits("Offline Playlist Creation", R.drawable.ic_premium_playlist)
)

@Composable
fun BenefitList() {
    // One row plus one spacer per entry, so the last row also gets 16dp of space below it.
    benefits.forEach {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier =  Modifier
        ) {
            Icon(
                painter = painterResource(it.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.melo_red)
            )
            // Weight 1f gives the label all width left after both fixed-size icons, which pushes
            // the check mark to the row's end edge.
            Text(
                text = it.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                color = colorResource(R.color.colorWhite),
                style = MeloTypo.sub1
            )
            Icon(
                painter = painterResource(R.drawable.ic_check_new),
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = colorResource(R.color.melo_green)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(showSystemUi = true)
@Composable
private fun SubscriptionBenefitsScreenPreview() {
    // Empty lambdas let the preview render without wiring navigation or a purchase flow.
    SubscriptionBenefitsScreen.Screen(onBack = {}, onSubscribe = {})
}
