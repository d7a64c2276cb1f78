/*
 * Draws a section's order label as centered white text on a red background in the body3 style.
 */
package com.symelix.melomusic.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

/**
 * The string is shown as given, so callers format the number; an empty string still draws a red
 * box.
 */
@Composable
fun SectionOrder(order: String) {
    // The background comes before the padding, so the red fill also covers the 2 dp top gap, and
    // the minimum width keeps short labels such as a single digit at least 20 dp wide.
    Text(
        text = order, modifier = Modifier
            .background(
                color = colorResource(id = R.color.melo_red)
            )
            .padding(
                top = 2.dp
            )
            .widthIn(min = 20.dp),
        color = colorResource(id = R.color.colorWhite),
        textAlign = TextAlign.Center,
        style = MeloTypo.body3
    )
}
