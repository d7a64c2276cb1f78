/*
 * Shows a walkthrough as a swipeable Compose pager over the pages list, with a Skip link, a dot
 * indicator and a next arrow that gives way to a Let's Start button on the last page. Skip and
 * Let's Start both call onFinish, which the activity wires to onFinishTutorial. That method stores
 * show_intro in shared preferences, opens AuthLandingActivity and closes itself. The current pager
 * page drives the layout: isShowingLastPage sets the targets of two opposite alpha animations. One
 * fades out Skip, the hint text and the arrow; the other fades in the start button.
 */
package com.symelix.melomusic.features

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.symelix.melomusic.compose.common.MeloFilledButton
import com.symelix.melomusic.core.pref.MeloPref
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.features.auth.AuthLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WalkthroughActivity : Hilt_WalkthroughActivity() {

    /**
     * Set by Hilt when the activity is created; onFinishTutorial writes the intro flag through its
     * sharedPref.
     */
    @Inject lateinit var meloPref: MeloPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TutorialScreen(onFinish = { onFinishTutorial() })
        }
    }

    /**
     * Stores true under show_intro before starting the auth screen. finish() then removes the
     * walkthrough from the back stack, so Back from the auth screen does not return here.
     */
    private fun onFinishTutorial() {
        meloPref.sharedPref.edit {
            putBoolean("show_intro", true)
        }
        val intent = Intent(this, AuthLandingActivity::class.java)
        startActivity(intent)
        finish()
    }

}

/**
 * Renders the screen on a black background with an onFinish that does nothing.
 */
@Preview(
    backgroundColor = 0xFF000000,
    showBackground = true,
    group = "Melo"
)
@Composable
fun TutorialScreenPreview() {
    TutorialScreen {

    }
}

/**
 * The pager state is created inside this Scaffold, so the Skip link, the pages and the controls
 * all read the same current page.
 */
@Composable
internal fun TutorialScreen(onFinish: () -> Unit) = Scaffold(
        containerColor = colorResource(id = R.color.melo_black),
        content = { contentPadding ->
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The page count is read from pages through a lambda, so the pager and the
                // indicator always agree on its size.
                val state = rememberPagerState(pageCount = { pages.size })

                // With three pages, lastIndex is 2, so this is true only while page 2 is the
                // current page.
                val isShowingLastPage = state.currentPage == pages.lastIndex

                // Targets 1 on earlier pages and 0 on the last. The animated value is shared with
                // PageControls, so Skip, the hint and the arrow fade together.
                val animatedAlpha by animateFloatAsState(
                    targetValue = if (isShowingLastPage) 0f else 1f, label = "alpha"
                )
                // The link fades through graphicsLayer but stays in layout and keeps its click
                // handler, so a tap on its spot still calls onFinish at alpha 0.
                Text(
                    text = "Skip",
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 20.dp, end = 20.dp)
                        .graphicsLayer { alpha = animatedAlpha }
                        .clickable { onFinish() },
                    color = colorResource(id = R.color.melo_french_gray),
                    style = MeloTypo.sub2
                )
                // weight(1f) gives the pager all the height left after the Skip link, the controls
                // and the 60 dp bottom spacer.
                TutorialPages(state, modifier = Modifier.weight(1f))
                PageControls(state, isShowingLastPage, animatedAlpha, onFinish)
                Spacer(modifier = Modifier.size(60.dp))
            }
        }
    )

/**
 * The arrow and Let's Start share the CenterEnd slot. Their alphas are opposite, so one shrinks
 * away as the other grows in, and only one is visible once the animations settle.
 */
@Composable
private fun PageControls(
    state: PagerState,
    isShowingLastPage: Boolean,
    animatedAlpha: Float,
    onFinish: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Mirror of animatedAlpha: 0 on earlier pages and 1 on the last.
    val buttonAlpha by animateFloatAsState(
        targetValue = if (isShowingLastPage) 1f else 0f, label = "alpha"
    )
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)) {
        Indicator(pages.size, state, Modifier.align(Alignment.CenterStart))
        Text(
            text = "Scroll Right".uppercase(Locale.ROOT),

            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer { alpha = animatedAlpha },

            color = colorResource(id = R.color.melo_french_gray),
            style = MeloTypo.captionRegular,
            textAlign = TextAlign.Center,

        )
        // Advances one page from whichever page is current when tapped.
        IconButton(
            onClick = {
                scope.launch { state.animateScrollToPage(state.currentPage + 1) }
            },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .graphicsLayer {
                    // Scaling with the alpha shrinks the arrow to nothing as it fades, instead of
                    // leaving an invisible full-size icon.
                    alpha = animatedAlpha
                    scaleX = animatedAlpha
                    scaleY = animatedAlpha
                },
        ) {
            ComposableSingletonsWalkthroughActivityKt.lambda1()
        }
        // Wraps its width and keeps at least 40 dp of height. It is drawn above the arrow because
        // it comes later in the Box.
        MeloFilledButton(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterEnd)
                .defaultMinSize(minHeight = 40.dp)
                .graphicsLayer {
                    alpha = buttonAlpha
                    scaleX = buttonAlpha
                    scaleY = buttonAlpha
                },
            text = "Let's Start",
            onClick = onFinish
        )
    }
}

/**
 * Draws one capsule per page. The current page is red and 24 dp wide; the rest are gray and 10 dp
 * wide, each with 2 dp padding. Example for three pages on page 1: widths 10, 24, 10.
 */
@Composable
private fun Indicator(count: Int, pagerState: PagerState, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        repeat(count) {
            val color = if (pagerState.currentPage == it) {
                R.color.melo_red
            } else {
                R.color.melo_french_gray
            }
            // Each dot animates its own width, so during a page change the old dot shrinks while
            // the new one grows.
            val width by animateIntAsState(if (pagerState.currentPage == it) 24 else 10, label = "width")
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(colorResource(id = color))
                    .height(10.dp)
                    .width(width.dp)
            )
        }
    }
}

@Composable
private fun TutorialPages(state: PagerState, modifier: Modifier = Modifier) {
    // The pager passes each page index to the content lambda; the page count comes from the state
    // created in TutorialScreen.
    HorizontalPager(state = state, modifier = modifier) { pageIndex ->
        ComposableSingletonsWalkthroughActivityKt.lambda2(this, pageIndex)
    }
}

/**
 * Holds three pages in order. pageCount, lastIndex and the indicator all derive from this list's
 * size, so adding or removing an entry updates them with no other change. Each entry pairs a
 * drawable with a title and description text.
 */
internal val pages = listOf(
    TutorialData(
        image = R.drawable.tutorial_one,
        title = "Melo To Your Heart",
        description = "\u1002\u102e\u1010\u1021\u1019\u103b\u102d\u102f\u1038\u1021\u1005\u102c\u1038\u1019\u103b\u102c\u1038\u1005\u103d\u102c\u1014\u1032\u1037 \u1021\u1014\u102f\u1015\u100a\u102c\u101b\u103e\u1004\u103a\u1010\u103d\u1031\u101b\u1032\u1037\u1010\u1031\u1038\u101e\u102e\u1001\u103b\u1004\u103a\u1038\u1015\u1031\u102b\u1004\u103a\u1038\u1019\u103b\u102c\u1038\u1005\u103d\u102c\u1000 \u101e\u1004\u1037\u103a\u1021\u1014\u102c\u1038\u1019\u103e\u102c \u1021\u1019\u103c\u1032\u101b\u103e\u102d\u1014\u1031\u1019\u103e\u102c\u1015\u102b\u104b"
    ),
    TutorialData(
        image = R.drawable.tutorial_two,
        title = "Melo Premium",
        description = "Premium Features \u1019\u103b\u102c\u1038\u1005\u103d\u102c\u1014\u1032\u1037\u1021\u1010\u1030 \u1002\u102e\u1010\u101e\u1036\u1005\u1009\u103a\u1010\u103d\u1031\u1000\u102d\u102f\u1014\u102c\u1038\u1006\u1004\u103a\u1001\u1036\u1005\u102c\u1038\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"
    ),
    TutorialData(
        image = R.drawable.tutorial_three,
        title = "CRBT (Caller Ring Back Tone)",
        description = "MPT, ATOM, Ooredoo \u1010\u101a\u103a\u101c\u102e\u1016\u102f\u1014\u103a\u1038\u1005\u1031\u102c\u1004\u1037\u103a\u1006\u102d\u102f\u1004\u103a\u1038 \u1010\u1031\u1038\u101e\u1036\u101d\u1014\u103a\u1006\u1031\u102c\u1004\u103a\u1019\u103e\u102f \u1000\u102d\u102f\u1015\u102b Melo App \u1019\u103e\u1010\u1005\u103a\u1006\u1004\u1037\u103a \u101c\u103d\u101a\u103a\u1000\u1030\u1005\u103d\u102c\u101d\u101a\u103a\u101a\u1030\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1014\u102d\u102f\u1004\u103a\u1019\u103e\u102c\u1016\u103c\u1005\u103a\u1015\u102b\u1010\u101a\u103a\u104b"
    )
)

/**
 * One tutorial page: its picture, title and text.
 */
data class TutorialData(
    @DrawableRes val image: Int,
    val title: String,
    val description: String
)
