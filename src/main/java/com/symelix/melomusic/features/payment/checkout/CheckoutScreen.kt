/*
 * Shows the checkout page for an album purchase or a subscription, and turns the payment view
 * model's state and events into UI and navigation callbacks. Route wires up the view model: its
 * event stream goes to a remembered CheckoutEventHandler, and Screen draws its state only once
 * that state holds success data. Screen lays out a top bar, a scrolling summary chosen by the
 * payment mode, and a confirm button. In Route, a tap on that button calls the view model's pay().
 * The summary composables only read the mode passed to them and hold no state of their own.
 */
package com.symelix.melomusic.features.payment.checkout

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.symelix.melomusic.features.payment.PaymentUiModel
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.symelix.melomusic.R
import com.symelix.melomusic.compose.EventHandler
import com.symelix.melomusic.compose.common.MeloFilledButton
import com.symelix.melomusic.core.model.KbzOrderResult
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.features.payment.PaymentEvent
import com.symelix.melomusic.features.payment.PaymentMode
import com.symelix.melomusic.features.payment.PaymentViewModel
import com.symelix.melomusic.design.R as DesignR

/**
 * Renders Screen once for each model from PaymentUiModelPreviewProvider, with no-op back and
 * confirm callbacks, so both checkout layouts can be seen without a view model.
 */
@Preview
@Composable
private fun CheckoutScreenPreview(
    @PreviewParameter(PaymentUiModelPreviewProvider::class) uiModel: PaymentUiModel,
) = CheckoutScreen.Screen(uiModel, {}, {})

/**
 * Groups the route name with the checkout composables; the two summary composables are private, so
 * other code reaches them only through Screen's mode switch.
 */
object CheckoutScreen {
    // Compile-time constant string that identifies this screen's route.
    const val routeName = "route_checkout"

    // Takes a PaymentViewModel, by default from Hilt for the current ViewModelStoreOwner; the
    // callbacks go either to the event handler or to the screen.
    @Composable
    internal fun Route(
        viewModel: PaymentViewModel = hiltViewModel(),
        onBack: () -> Unit,
        onKbzOrderCreated: (KbzOrderResult) -> Unit,
        onMptOrderCreated: (String) -> Unit,
        onDingerOrderCreated: (String) -> Unit,
        onSuccess: (isSub: Boolean) -> Unit
    ) {
        // remember, keyed on the four callbacks, keeps one CheckoutEventHandler across
        // recompositions and builds a new one only when a callback instance changes; onBack is not
        // a key because the handler never uses it.
        EventHandler(
            event = viewModel.event,
            remember(onKbzOrderCreated, onSuccess, onDingerOrderCreated, onMptOrderCreated) {
                // Arguments follow the constructor order of success, KBZ, Dinger, then MPT; the
                // last two are both String callbacks, so swapping them would still compile.
                CheckoutEventHandler(onSuccess, onKbzOrderCreated, onDingerOrderCreated, onMptOrderCreated)
            }
        )

        // collectAsState subscribes to the state flow and recomposes on each new value;
        // successOrNull()?.data gives a model only for a success with non-null data, and in any
        // other state nothing is drawn, including the top bar and back button.
        viewModel.state
            .collectAsState()
            .value
            .successOrNull()
            ?.data
            ?.let { uiState ->
                Screen(
                    uiState = uiState,
                    onBack = onBack,
                    onConfirm = PaymentPayAction(viewModel)
                )
            }
    }

    // Stateless layout that draws only from uiState and reports taps through its two callbacks,
    // which lets the preview call it directly.
    @Composable
    internal fun Screen(
        uiState: PaymentUiModel,
        onBack: () -> Unit,
        onConfirm: () -> Unit
    ) {
        // The column fills the screen, so the weighted summary below can take whatever height the
        // top bar and the button leave.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The title is a literal string; the bar uses the design module's black shade and the
            // title uses white.
            CenterAlignedTopAppBar(
                title = {
                    Text(text = "Checkout")
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // With no content description, screen readers get no label for this icon.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(DesignR.color.melo_black),
                    titleContentColor = colorResource(DesignR.color.colorWhite)
                )
            )

            // weight(1f) gives this box all the height the bar and the button do not use, and
            // verticalScroll lets a long summary scroll inside it, which keeps the confirm button
            // fixed at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Binding the mode to a local lets each branch smart-cast it to the concrete
                // PaymentMode subtype; any other mode leaves the box empty while the confirm
                // button is still shown.
                when (val mode = uiState.mode) {
                    is PaymentMode.BuyAlbum -> {
                        AlbumPurchaseCheckout(mode)
                    }

                    is PaymentMode.Subscribe -> {
                        SubscriptionCheckout(mode)
                    }

                    else -> {}
                }
            }

            // 20dp of padding at the sides and 32dp above and below separate the button from the
            // summary and the screen edge.
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 32.dp)
            ) {
                // Tapping runs onConfirm, which in Route is a PaymentPayAction and so calls the
                // view model's pay().
                MeloFilledButton(
                    text = stringResource(R.string.label_confirm_payment),
                    onClick = onConfirm
                )
            }
        }
    }

    // Album summary card: cover, title, artists, track count, then payment method and total price.
    @Composable
    private fun AlbumPurchaseCheckout(album: PaymentMode.BuyAlbum) {
        // Modifier order matters here: the first padding sits outside the clip and background and
        // acts as a margin around the rounded card, while the second padding sits inside it;
        // animateContentSize animates the card when its measured size changes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(DesignR.color.melo_dark_emphasis))
                .padding(20.dp)
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Coil request builder needs a Context, which is read from the composition.
            val context = LocalContext.current
            // Loads album.albumImage with a crossfade into a 250dp square, cropped to fill; the
            // same album placeholder drawable shows while loading and if loading fails.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(album.albumImage)
                    .crossfade(true)
                    .build(),
                contentDescription = album.albumName,
                modifier = Modifier
                    .size(250.dp),
                placeholder = painterResource(DesignR.drawable.placeholder_album),
                error = painterResource(DesignR.drawable.placeholder_album),
                contentScale = ContentScale.Crop
            )

            Spacer(
                modifier = Modifier.size(12.dp)
            )

            // The album name is centered across the full width, in the accent red at h6 size.
            Text(
                text = album.albumName,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(DesignR.color.melo_red),
                textAlign = TextAlign.Center,
                style = MeloTypo.h6
            )

            // The artist names come from the mode as a single string, centered in white.
            Text(
                text = album.albumArtistNames,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(DesignR.color.colorWhite),
                textAlign = TextAlign.Center,
                style = MeloTypo.sub2
            )

            // trackCount is passed twice: the first picks the plural form and the second fills the
            // format argument, so 10 tracks picks the form for 10 and prints the number 10.
            Text(
                text = pluralStringResource(
                    R.plurals.label_track_count,
                    album.trackCount,
                    album.trackCount
                ),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(DesignR.color.colorWhite),
                textAlign = TextAlign.Center,
                style = MeloTypo.sub2
            )

            Spacer(
                modifier = Modifier.size(20.dp)
            )

            // A half-dp gray rule, with 20dp of space on each side, separates the album details
            // from the payment lines.
            Divider(
                thickness = 0.5.dp,
                color = colorResource(DesignR.color.melo_french_gray)
            )

            Spacer(
                modifier = Modifier.size(20.dp)
            )

            // The label and value rows share one pattern: the label takes its own width, and the
            // value gets weight(1f) with end alignment. The value therefore sits at the right edge
            // and wraps within the remaining width, and Top alignment keeps the label level with
            // the value's first line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "Payment Method : ",
                    color = colorResource(DesignR.color.melo_french_gray),
                    textAlign = TextAlign.Start,
                    style = MeloTypo.sub2Regular
                )
                // Shows the selected method's name, or an empty value when no method is selected.
                Text(
                    text = album.selectedPaymentMethod?.name ?: "",
                    modifier = Modifier.weight(1f),
                    color = colorResource(DesignR.color.colorWhite),
                    textAlign = TextAlign.End,
                    style = MeloTypo.sub2
                )
            }

            Spacer(
                modifier = Modifier.size(12.dp)
            )

            // Centered vertically because the amount uses the larger h6 style, unlike its label.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Total Amount : ",
                    color = colorResource(DesignR.color.melo_french_gray),
                    textAlign = TextAlign.Start,
                    style = MeloTypo.sub2Regular
                )
                // albumPrice is the single format argument of text_ks_2; the preview's album
                // passes "1500" here.
                Text(
                    text = stringResource(id = R.string.text_ks_2, album.albumPrice),
                    modifier = Modifier.weight(1f),
                    color = colorResource(DesignR.color.melo_palatinate_blue),
                    textAlign = TextAlign.End,
                    style = MeloTypo.h6
                )
            }
        }
    }

    // Subscription summary: a fixed illustration above a card that lists method, subscription
    // type, plan and total.
    @Composable
    private fun SubscriptionCheckout(subscribe: PaymentMode.Subscribe) {
        // Inside the parent's vertical scroll the height has no finite maximum, so fillMaxSize
        // fills only the width and the column's height follows its content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative 280dp image from the design module, with no content description.
            Image(
                painter = painterResource(id = DesignR.drawable.checkout),
                contentDescription = null,
                modifier = Modifier.size(280.dp)
            )

            // Unlike the album card, this card has no outer padding in its own modifier chain; its
            // 20dp side margin comes from the parent column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(DesignR.color.melo_dark_emphasis))
                    .padding(20.dp)
                    .animateContentSize()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Payment Method : ",
                        color = colorResource(DesignR.color.melo_french_gray),
                        textAlign = TextAlign.Start,
                        style = MeloTypo.sub2Regular
                    )
                    // An empty value when no payment method is selected, as in the album card.
                    Text(
                        text = subscribe.selectedPaymentMethod?.name ?: "",
                        modifier = Modifier.weight(1f),
                        color = colorResource(DesignR.color.colorWhite),
                        textAlign = TextAlign.End,
                        style = MeloTypo.sub2
                    )
                }

                Spacer(
                    modifier = Modifier.size(12.dp)
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Subscription Type : ",
                        color = colorResource(DesignR.color.melo_french_gray),
                        textAlign = TextAlign.Start,
                        style = MeloTypo.sub2Regular
                    )
                    // subscriptionType is shown exactly as given, with no fallback.
                    Text(
                        text = subscribe.subscriptionType,
                        modifier = Modifier.weight(1f),
                        color = colorResource(DesignR.color.colorWhite),
                        textAlign = TextAlign.End,
                        style = MeloTypo.sub2
                    )
                }

                Spacer(
                    modifier = Modifier.size(12.dp)
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Plan : ",
                        color = colorResource(DesignR.color.melo_french_gray),
                        textAlign = TextAlign.Start,
                        style = MeloTypo.sub2Regular
                    )
                    // Shows the plan label, or an empty value when selectedPlan is null; the total
                    // below reads the same selectedPlan.
                    Text(
                        text = subscribe.selectedPlan?.label ?: "",
                        modifier = Modifier.weight(1f),
                        color = colorResource(DesignR.color.colorWhite),
                        textAlign = TextAlign.End,
                        style = MeloTypo.sub2
                    )
                }

                Spacer(
                    modifier = Modifier.size(12.dp)
                )

                // Divider between the plan details and the total, with 12dp of space on each side
                // rather than the album card's 20dp.
                Divider(
                    thickness = 0.5.dp,
                    color = colorResource(DesignR.color.melo_french_gray)
                )

                Spacer(
                    modifier = Modifier.size(12.dp)
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Total Amount : ",
                        color = colorResource(DesignR.color.melo_french_gray),
                        textAlign = TextAlign.Start,
                        style = MeloTypo.sub2Regular
                    )
                    // With a selected plan, its amount fills text_ks_2; with no plan, the format
                    // is filled with an empty string instead.
                    Text(
                        text = stringResource(
                            id = R.string.text_ks_2,
                            subscribe.selectedPlan?.amount ?: ""
                        ),
                        modifier = Modifier.weight(1f),
                        color = colorResource(DesignR.color.melo_palatinate_blue),
                        textAlign = TextAlign.End,
                        style = MeloTypo.h6
                    )
                }
            }
        }
    }
}
