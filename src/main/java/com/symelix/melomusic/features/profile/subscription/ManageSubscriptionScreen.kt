/*
 * Draws a subscription-management page with Jetpack Compose. Route collects the view model's
 * state, keeps only the success payload (or null), and passes it with plain callbacks to Screen.
 * Screen stacks a toolbar, a plan row, a divider and a payment-method row in a weighted column,
 * then places an optional action button below them. The button's label and its click both switch
 * on the same action value: buying passes the model's payment method to the caller, and cancelling
 * calls back into the view model. Until a success payload exists, only the toolbar is drawn.
 */
package com.symelix.melomusic.features.profile.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.symelix.melomusic.R
import com.symelix.melomusic.compose.common.MeloFilledButton
import com.symelix.melomusic.compose.common.MeloToolbar
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.design.R as DesignR

object ManageSubscriptionScreen {
    const val routeName = "route_manage_subscription"

    @Composable
    internal fun Route(
        viewModel: ManageSubscriptionViewModel,
        onBack: () -> Unit,
        onBuyMore: (MeloPayment) -> Unit
    ) {
        // collectAsState subscribes for as long as Route stays in composition, and reading value
        // here means every new state recomposes Route and everything below it.
        val state = viewModel.state.collectAsState().value
        // Any state that successOrNull maps to null leaves uiModel null, so Screen shows the
        // toolbar alone with no rows and no button.
        val uiModel = state.successOrNull()?.data
        // Screen takes only data and lambdas, so it can be composed with any model and callbacks
        // and needs no view model; the method reference routes cancel taps to the view model.
        Screen(
            data = uiModel,
            onBack = onBack,
            onCancelSubscription = viewModel::cancelSubscription,
            onBuyMore = onBuyMore
        )
    }

    @Composable
    internal fun Screen(
        data: ActiveSubscriptionUiModel?,
        onBack: () -> Unit,
        onCancelSubscription: () -> Unit,
        onBuyMore: (MeloPayment) -> Unit
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Weight 1f gives this column all the height the button box does not use, which keeps
            // the button at the bottom of the screen no matter how little content sits above it.
            Column(modifier = Modifier.weight(1f)) {
                MeloToolbar(
                    title = stringResource(R.string.label_manage_subscription),
                    onBack = onBack
                )

                // Both rows and the divider between them depend on the model, so a null model
                // skips all three together.
                data?.let { model ->
                    ActivePlan(data = model)
                    Divider(
                        thickness = 1.dp,
                        color = colorResource(DesignR.color.melo_dark_emphasis),
                        modifier = Modifier.padding(horizontal = 20.dp)
                    )

                    CurrentPlan(data = model)
                }
            }

            // A null action hides the whole padded box, not just the button, so no bottom padding
            // is left behind.
            data?.action?.let { action ->
                Box(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 0.dp,
                        bottom = 32.dp
                    )
                ) {
                    MeloFilledButton(
                        text = when (action) {
                            ActiveSubscriptionAction.BUY -> stringResource(R.string.label_buy_more)
                            ActiveSubscriptionAction.CANCEL -> stringResource(R.string.label_cancel_subscription)
                        },
                        onClick = {
                            when (action) {
                                // The payment method comes from the loaded model rather than from
                                // any choice made on this screen.
                                ActiveSubscriptionAction.BUY -> onBuyMore(data.paymentMethod)
                                ActiveSubscriptionAction.CANCEL -> onCancelSubscription()
                            }
                        }
                    )
                }
            }
        }
    }

    @Composable
    internal fun ActivePlan(data: ActiveSubscriptionUiModel) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {})
                .padding(vertical = 12.dp, horizontal = 16.dp),
        ) {
            // The plan label doubles as the content description, so screen readers announce the
            // plan name for the app icon.
            Image(
                painter = painterResource(DesignR.drawable.ic_melo),
                contentDescription = data.planLabel,
                modifier = Modifier.size(60.dp)
            )

            Spacer(modifier = Modifier.width(20.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "Current Plan",
                    color = colorResource(DesignR.color.colorWhite),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MeloTypo.button,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(
                    text = data.planLabel,
                    color = colorResource(DesignR.color.colorWhite),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MeloTypo.captionRegular,
                    modifier = Modifier.fillMaxWidth()
                )
                // The expiry text is shown exactly as the model holds it; this code does no date
                // formatting.
                Text(
                    text = data.expireDate,
                    color = colorResource(DesignR.color.melo_aquamarine),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MeloTypo.overline,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    @Composable
    internal fun CurrentPlan(data: ActiveSubscriptionUiModel) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {})
                .padding(vertical = 12.dp, horizontal = 16.dp),
        ) {
            Image(
                painter = painterResource(data.paymentIconRes),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )

            Spacer(modifier = Modifier.width(20.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "Current Payment Method",
                        color = colorResource(DesignR.color.colorWhite),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MeloTypo.button,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The aquamarine color is the same accent used for the expiry date in the plan
                // row.
                Text(
                    text = data.paymentMethodLabel,
                    color = colorResource(DesignR.color.melo_aquamarine),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MeloTypo.captionRegular,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
