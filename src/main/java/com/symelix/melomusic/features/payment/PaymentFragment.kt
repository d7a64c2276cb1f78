/*
 * Hosts the Compose payment flow in a fragment and turns its callbacks into navigation, external
 * payment launches and a result for the previous screen. PaymentNavHost gets the shared view model
 * plus lambdas: KBZ orders go to KbzPayment.start, MPT and Dinger orders open a webview
 * destination, and success callbacks publish a Result under RESULT_PAYMENT before navigating up.
 * The KBZ outcome comes back through KbzPayment.observerResult into the view model, and error
 * events from the view model's event stream are shown here as a popup.
 */
package com.symelix.melomusic.features.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.torvivel.payment.sdk.KbzPayment
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.util.AppUtils
import com.symelix.melomusic.util.MeloPopup
import com.symelix.melomusic.util.safeNavigate
import com.symelix.melomusic.util.setResult

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {
    companion object {
        /**
         * Key under which onAlbumPurchased and onSubscribed publish a Result; the screen that
         * opened payment must read the same key.
         */
        const val RESULT_PAYMENT = "result_payment"
    }

    private val viewModel: PaymentViewModel by viewModels()
    private val args: PaymentFragmentArgs by navArgs()

    enum class Result {
        AlbumPurchased, SubscribedPremium,
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so a view destroyed
        // on the back stack releases it and onCreateView builds a new one.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            PaymentNavHost(viewModel,
                onSubscribed = ::onSubscribed,
                onAlbumPurchased = ::onAlbumPurchased,
                onKbzOrderCreated = { KbzPayment.start(requireActivity(), it.orderInfo, it.sign, it.signType) },
                onMptOrderCreated = { findNavController().safeNavigate(NavMainDirections.toPaymentWebview(it)) },
                onDingerOrderCreated = { findNavController().safeNavigate(NavMainDirections.toPaymentWebview(it)) },
                onClose = { findNavController().navigateUp() },
                onFaqClicked = { AppUtils.launchCustomTab(requireContext(), "https://music-app.example/faq") },
                onTermsClicked = { AppUtils.launchCustomTab(requireContext(), it) },
            )
        }
    }

    /**
     * Peeking before taking the content leaves non-error events unconsumed, so the Compose screens
     * can still handle them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the callback stops when the view is destroyed; each KBZ
        // result is handed to the view model.
        KbzPayment.observerResult(viewLifecycleOwner) {
            viewModel.handleKbzResult(it)
        }
        // errors are shown here (handleError had no caller); the screens take the other events
        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() is PaymentEvent.Error) {
                (event.getContentIfNotHandled() as? PaymentEvent.Error)?.let { handleError(it.t) }
            }
        }
    }

    /**
     * Both success handlers set the result before navigateUp, so it is already stored when the
     * previous destination resumes.
     */
    private fun onAlbumPurchased(){setResult(RESULT_PAYMENT, Result.AlbumPurchased);findNavController().navigateUp()}
    private fun onSubscribed(){setResult(RESULT_PAYMENT, Result.SubscribedPremium);findNavController().navigateUp()}

    /**
     * Picks the popup title from the navigation payload type; the when covers both payload kinds
     * without an else branch.
     */
    private fun handleError(error: Throwable) {
        MeloPopup.show(
            requireContext(),
            when (args.payload) {
                is PaymentScreenPayload.BuyAlbum -> "Unable to buy album."
                is PaymentScreenPayload.Subscribe -> "Unable to subscribe."
            },
            errorHelper.parseError(error)
        )
    }
}
