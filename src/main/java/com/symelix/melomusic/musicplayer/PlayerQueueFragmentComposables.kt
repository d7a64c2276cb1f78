/*
 * Holds the fixed composable pieces of the player queue screen: a title, a back icon and two
 * section headers. Each is stored as a lambda value, so callers pass it in as content, and all of
 * them draw in white from the design module's resources.
 */
package com.symelix.melomusic.musicplayer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

// region Fragment-specific lambdas

internal val lambda1 = @Composable {
    // Screen title text, styled with the sub2 typography.
    Text(
        "Your Queue Lists",
        style = MeloTypo.sub2,
        color = colorResource(id = R.color.colorWhite)
    )
}

internal val lambda2 = @Composable {
    // Decorative only: contentDescription is null, so accessibility services skip this icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_back_new),
        contentDescription = null,
        tint = colorResource(id = R.color.colorWhite)
    )
}

/**
 * Takes LazyItemScope as receiver so it can be passed straight as item content in a lazy list,
 * heading the current-track section.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Now playing",
        style = MeloTypo.sub2,
        color = colorResource(id = R.color.colorWhite)
    )
}

/**
 * Same shape as lambda3, heading the upcoming-tracks section instead.
 */
internal val lambda4: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Next playing",
        style = MeloTypo.sub2,
        color = colorResource(id = R.color.colorWhite)
    )
}

// endregion
