/*
 * Shows the subscription management screen as Compose content inside a Hilt-injected fragment. The
 * fragment gets its view model through viewModels() and passes it to
 * ManageSubscriptionScreen.Route. It turns the screen's back and buy callbacks into navigation
 * calls. Each onStart asks the view model to load the active subscription again, so the data is
 * reloaded whenever the fragment becomes visible again, such as after navigating back. A preview
 * renders the screen with a fixed sample model.
 */
package com.symelix.melomusic.features.profile.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.design.R

@AndroidEntryPoint
class ManageSubscriptionFragment : Hilt_ManageSubscriptionFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is removed.
     */
    private val viewModel: ManageSubscriptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed rather
            // than when the view detaches from the window, which matches the fragment's view
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // onBuyMore receives the chosen payment method and opens the payment screen with a
                // Subscribe payload for it.
                ManageSubscriptionScreen.Route(
                    viewModel = viewModel,
                    onBack = { findNavController().navigateUp() },
                    onBuyMore = { paymentMethod ->
                        findNavController().navigate(
                            NavMainDirections.toPayment(PaymentScreenPayload.Subscribe(paymentMethod))
                        )
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadActiveSubscription()
    }
}

@Preview
@Composable
fun ScreenPreview() {
    // The three empty lambdas fill the screen's remaining callback parameters by position, so the
    // preview ignores every interaction.
    ManageSubscriptionScreen.Screen(
        data = ActiveSubscriptionUiModel(
            planLabel = "Daily",
            expireDate = "Dec 12, 2023",
            paymentIconRes = R.drawable.kpay,
            paymentMethod = MeloPayment.KbzPay,
            paymentMethodLabel = "Kbz",
            action = ActiveSubscriptionAction.CANCEL,
            isAutoRenewal = true,
        ),
        {},
        {},
        {},
    )
}
