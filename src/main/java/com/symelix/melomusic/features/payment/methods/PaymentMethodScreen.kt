/*
 * Shows the payment-method selection screen. Route collects the PaymentViewModel state and, only
 * when it carries loaded data, hands that model to Screen. Selection callbacks are bound to the
 * view model, and navigation callbacks come from the caller. Screen stacks a top bar, a scrolling
 * list of subscription plans and payment methods, and a Next button enabled by the current mode.
 * Picking a method or plan calls the view model, whose new state recomposes Screen. The preview
 * drives Screen directly with sample models and empty callbacks.
 */
package com.symelix.melomusic.features.payment.methods

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.symelix.melomusic.features.payment.PaymentMode
import com.symelix.melomusic.features.payment.PaymentUiModel
import com.symelix.melomusic.features.payment.checkout.PaymentUiModelPreviewProvider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.symelix.melomusic.R
import com.symelix.melomusic.compose.common.MeloFilledButton
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.features.payment.PaymentViewModel
import com.symelix.melomusic.features.payment.methods.plans.SubscriptionPlanList

@Preview
@Composable
private fun Preview(
    @PreviewParameter(PaymentUiModelPreviewProvider::class) model: PaymentUiModel
) {
    // The six empty lambdas fill, in order, method selection, plan selection, subscribe, back, FAQ
    // and terms, so nothing in the preview reacts to taps.
    PaymentMethodScreen.Screen(model, {}, {}, {}, {}, {}, {})
}

/**
 * Groups the route name with the stateful Route and the stateless Screen, so callers reach both
 * through one object.
 */
object PaymentMethodScreen {
	const val routeName = "route_payment_method"

	/**
	 * Because hiltViewModel is the default argument, callers normally pass only the navigation
	 * callbacks. onNext becomes the Next button action, and onTermsClicked is passed through to
	 * Screen unchanged.
	 */
	@Composable
	internal fun Route(
		model: PaymentViewModel = hiltViewModel(),
		onBack: () -> Unit,
		onNext: () -> Unit,
		onFaqClicked: () -> Unit,
		onTermsClicked: (actionUrl: String) -> Unit,
	) {
		// Only render once the payment data has loaded successfully
		model.state.collectAsState().value
			.successOrNull()
			?.data
			?.let { uiState ->
				Screen(
					uiState = uiState,
					onSelectPaymentMethod = model::onPaymentSelected,
					onSelectPlan = model::onPlanSelected,
					onSubscribe = onNext,
					onBack = onBack,
					onFaqClicked = onFaqClicked,
					onTermsClicked = onTermsClicked,
				)
			}
	}

	@Composable
	internal fun Screen(
		uiState: PaymentUiModel,
		onSelectPaymentMethod: (MeloPayment) -> Unit,
		onSelectPlan: (String) -> Unit,
		onSubscribe: () -> Unit,
		onBack: () -> Unit,
		onFaqClicked: () -> Unit,
		onTermsClicked: (actionUrl: String) -> Unit,
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// The title slot is empty. The support label on the right is plain clickable text that
			// fires onFaqClicked, while the back icon carries its own content description for
			// accessibility.
			CenterAlignedTopAppBar(
				title = {},
				navigationIcon = {
					IconButton(onClick = onBack) {
						Icon(
							painter = painterResource(id = DesignR.drawable.ic_back_new),
							contentDescription = "Back Navigation",
							modifier = Modifier.size(
								width = 24.dp,
								height = 24.dp,
							)
						)
					}
				},
				actions = {
					Text(
						text = stringResource(id = R.string.label_support),
						color = colorResource(id = DesignR.color.melo_red),
						modifier = Modifier.clickable { onFaqClicked.invoke() }
					)
				},
				colors = TopAppBarDefaults.topAppBarColors(
					containerColor = colorResource(id = DesignR.color.melo_black),
					titleContentColor = colorResource(id = DesignR.color.colorWhite),
				),
			)

			// weight(1f) lets the list take only the height left after the top bar and the button
			// box are measured. This keeps the Next button visible at the bottom however many
			// items scroll.
			LazyColumn(
				modifier = Modifier
					.fillMaxSize()
					.weight(1f)
					.padding(horizontal = 20.dp),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// the plans of the chosen method (subscriptions only), then the methods, with the
				// list and row composables of this package
				item {
					(uiState.mode as? PaymentMode.Subscribe)?.let { mode ->
						SubscriptionPlanList(
							plans = mode.displayPlans,
							selectedPaymentName = uiState.selectedPaymentMethodName,
							hasAutoRenewal = mode.hasAutoRenewal,
							selectedPlanId = mode.selectedPlanId,
							onSelectPlan = onSelectPlan,
						)
					}
				}

				// Every row, the first included, is preceded by a 12 dp spacer, which also
				// separates the first method from the plan list above it.
				items(uiState.paymentMethods) { method ->
					Spacer(modifier = Modifier.height(12.dp))
					// Each row receives its own method, the mode's currently selected method and
					// the selection callback, which sends a MeloPayment back to the view model
					// wired in Route.
					PaymentMethod(method, uiState.mode.selectedPaymentMethod, onSelectPaymentMethod)
				}
			}

			Box(
				modifier = Modifier.padding(
					horizontal = 20.dp,
					vertical = 32.dp
				),
				contentAlignment = Alignment.TopStart,
			) {
				// The enabled state tracks mode.enableSubscribeButton, so the view model alone
				// decides when Next can be pressed. onSubscribe here is the caller's onNext.
				MeloFilledButton(
					text = stringResource(id = R.string.label_next),
					enabled = uiState.mode.enableSubscribeButton,
					onClick = onSubscribe,
				)
			}
		}
	}
}
