/*
 * Draws a static Compose screen that lists premium subscription benefits and offers a subscribe
 * action. Route passes the caller's two callbacks unchanged to Screen, and Screen calls them only
 * from the back icon and the subscribe button, so navigation and purchase handling stay with the
 * caller. Screen stacks a fixed top bar, a weighted scrolling middle section and a bottom button,
 * and it keeps no state of its own beyond the scroll position.
 */
package com.symelix.melomusic.features.payment.benefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.symelix.melomusic.compose.common.MeloFilledButton
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

/**
 * Groups the route constant with the composables that render it, so the route can be registered
 * and drawn through one object.
 */
object SubscriptionBenefitsScreen {

    /**
     * Route name for the subscription benefits screen.
     */
    const val routeName = "route_subscription_benefits"

    /**
     * Entry point composable for the subscription benefits route.
     */
    @Composable
    internal fun Route(
        onBack: () -> Unit,
        onSubscribe: () -> Unit,
    ) {
        // Route adds no state or side effects, so the screen can be shown directly, for example in
        // a preview, with the same callbacks.
        Screen(
            onBack = onBack,
            onSubscribe = onSubscribe,
        )
    }

    /**
     * Subscription benefits screen.
     * Displays premium benefits list below the screen title
     * and a "Subscribe Now" button.
     */
    @Composable
    internal fun Screen(
        onBack: () -> Unit,
        onSubscribe: () -> Unit,
    ) {
        // The inner column's weight(1f) gives it only the height left after the top bar and the
        // button box are measured, so long content scrolls inside that space and the subscribe
        // button stays on screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top bar with screen name
            val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.melo_black),
                titleContentColor = colorResource(R.color.colorWhite)
            )
            // The bar's title repeats the string used for the heading below the premium image, so
            // both texts change together.
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(com.symelix.melomusic.R.string.title_subscribe_premium),
                        style = MeloTypo.h6
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The tint reads the content color that the app bar supplies to its
                        // navigation slot, so the icon follows the bar's colors rather than a
                        // fixed value.
                        Icon(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(R.drawable.ic_back_new),
                            contentDescription = null,
                            tint = LocalContentColor.current
                        )
                    }
                },
                colors = topAppBarColors
            )

            // Scrollable benefits content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Premium asset, heading, description
                Image(
                    painter = painterResource(R.drawable.melo_premium),
                    contentDescription = null
                )
                // Text in the body has no app bar content color to inherit, so white is set
                // explicitly to read against the dark background.
                Text(
                    text = stringResource(com.symelix.melomusic.R.string.title_subscribe_premium),
                    color = colorResource(R.color.colorWhite),
                    style = MeloTypo.h6
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Centered gray styling separates the description from the white heading above it.
                Text(
                    text = stringResource(com.symelix.melomusic.R.string.desc_premium_benefits),
                    color = colorResource(R.color.melo_french_gray),
                    textAlign = TextAlign.Center,
                    style = MeloTypo.body3
                )
                // This gap separates the introduction from the list, and the list scrolls together
                // with it inside the same column.
                Spacer(modifier = Modifier.height(20.dp))
                BenefitList()
            }

            // Subscribe Now button
            Box(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The button sits outside the scrolling column and calls onSubscribe directly,
                // leaving any purchase flow to the caller.
                MeloFilledButton(
                    onClick = onSubscribe,
                    text = stringResource(com.symelix.melomusic.R.string.label_subscribe_now)
                )
            }
        }
    }
}
