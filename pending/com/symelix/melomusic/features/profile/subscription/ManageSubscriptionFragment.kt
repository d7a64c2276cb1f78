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

@AndroidEntryPoint
class ManageSubscriptionFragment : Hilt_ManageSubscriptionFragment() {

    private val viewModel: ManageSubscriptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A plan click opens the payment screen to subscribe with the chosen payment
                // method.
                ManageSubscriptionScreen.Route(
                    viewModel = viewModel,
                    onBackPress = { findNavController().navigateUp() },
                    onSubscriptionPlanClick = { paymentMethod ->
                        findNavController().navigate(
                            NavMainDirections.toPayment(PaymentScreenPayload.Subscribe(paymentMethod))
                        )
                    }
                )
            }
        }
    }

    /**
     * Reloads on every start, so coming back from the payment screen shows the current
     * subscription.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadActiveSubscription()
    }
}
