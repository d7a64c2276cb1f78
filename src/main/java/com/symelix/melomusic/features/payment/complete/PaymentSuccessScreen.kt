/*
 * Shows the confirmation page after a payment succeeds. Route reads the shared PaymentViewModel
 * state and chooses the message, button label and close callback from the PaymentMode. It then
 * passes them to the stateless Screen, and it draws nothing until the state holds success data.
 * Screen lays out an image, a title, the message and one button, and draws a looping Lottie
 * animation on top of that column. The preview calls Screen with fixed strings, so it renders
 * without a view model.
 */
package com.symelix.melomusic.features.payment.complete

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.symelix.melomusic.R
import com.symelix.melomusic.compose.common.MeloFilledButton
import com.symelix.melomusic.compose.common.meloGradient
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.features.payment.PaymentMode
import com.symelix.melomusic.features.payment.PaymentViewModel
import androidx.compose.ui.tooling.preview.Preview

object PaymentSuccessScreen {
    /**
     * Route key for this destination. Any navigation code that uses it must keep the same string.
     */
    const val routeName: String = "route_payment_success"

    @Composable
    internal fun Route(
        model: PaymentViewModel = hiltViewModel(),
        onSubscribed: () -> Unit,
        onAlbumPurchased: () -> Unit
    ) {
        // collectAsState recomposes Route each time the view model's state emits.
        val state by model.state.collectAsState()
        // If the state is not a success, or its data is null, Route returns early and composes
        // nothing. The screen stays blank until success data arrives.
        val paymentModel = state.successOrNull()?.data ?: return
        // The BuyAlbum message puts the album's displayLabel into the format string, while
        // Subscribe uses a fixed text. These when expressions have no else branch, so adding a
        // PaymentMode subtype fails to compile until all three handle it.
        val msg = when (val mode = paymentModel.mode) {
            is PaymentMode.BuyAlbum -> stringResource(R.string.desc_album_purchase_success, mode.displayLabel)
            is PaymentMode.Subscribe -> stringResource(R.string.desc_subscribe_success)
        }
        val buttonLabel = when (val mode = paymentModel.mode) {
            is PaymentMode.BuyAlbum -> stringResource(R.string.label_listen_now)
            is PaymentMode.Subscribe -> stringResource(R.string.label_ok)
        }
        // Keep these branches matched with the labels above. The album case pairs "listen now"
        // with onAlbumPurchased, and the subscribe case pairs "OK" with onSubscribed.
        val onClose = when (val mode = paymentModel.mode) {
            is PaymentMode.BuyAlbum -> onAlbumPurchased
            is PaymentMode.Subscribe -> onSubscribed
        }
        Screen(msg, buttonLabel, onClose)
    }

    @Composable
    internal fun Screen(
        msg: String,
        buttonLabel: String,
        onClose: () -> Unit
    ) {
        // Box draws its children in order, so the animation declared after the column is painted
        // over it from the top-left corner.
        Box(contentAlignment = Alignment.TopStart) {
            // The composition loads asynchronously, and its value stays null until it is ready.
            // Until then LottieAnimation draws nothing.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.payment_success))
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this column all the height the button box leaves unused. The
                // content centres inside that space, and the button stays pinned at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it.
                    Image(
                        painterResource(id = DesignR.drawable.payment_success),
                        contentDescription = null,
                        modifier = Modifier
                            .size(280.dp)
                    )
                    Text(
                        text = stringResource(R.string.title_payment_success),
                        style = MeloTypo.h3.copy(meloGradient(), fontSize = 40.sp)
                    )
                    Text(
                        text = msg,
                        color = colorResource(DesignR.color.colorWhite),
                        textAlign = TextAlign.Center,
                        style = MeloTypo.sub1
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // Without a weight, this box takes only its own measured height below the weighted
                // column.
                Box(
                    Modifier
                        .padding(horizontal = 20.dp, vertical = 32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    MeloFilledButton(
                        text = buttonLabel,
                        onClick = onClose
                    )
                }
            }

            // Fills the full width for 200dp of height over the top of the layout, and loops for
            // as long as it stays composed.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    // Calls Screen directly, which skips Route and its hiltViewModel lookup in the preview.
    PaymentSuccessScreen.Screen(
        msg = "You have subscribed to Melo’s Premium.\nEnjoy the Premium Features.",
        buttonLabel = "OK",
        onClose = {})
}
