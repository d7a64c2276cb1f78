/*
 * Holds the two-colour brand gradient brush and a modifier helper driven by a flag.
 */
package com.symelix.melomusic.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.symelix.melomusic.design.R

@Composable
fun meloGradient(): Brush {
    val start = colorResource(id = R.color.gradient_start)
    val end = colorResource(id = R.color.gradient_end)
    return Brush.linearGradient(colors = listOf(start, end))
}

/**
 * Each builder runs on an empty Modifier and its result is appended to the receiver. The default
 * ifFalse appends nothing, so the receiver comes back unchanged.
 */
@Composable
fun Modifier.conditional(condition: Boolean, ifTrue: (Modifier.() -> Modifier), ifFalse: (Modifier.() -> Modifier) = { this }): Modifier {
    return if (condition) {
        then(ifTrue(Modifier))
    } else {
        then(ifFalse(Modifier))
    }
}
