/*
 * Loads the URL passed as a navigation argument into a JavaScript-enabled WebView, and sends both
 * the system back action and the toolbar's navigation button to onBack, which navigates one step
 * up.
 */
package com.symelix.melomusic.features.payment.webview

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.symelix.melomusic.R
import com.symelix.melomusic.base.BaseFragment
import com.symelix.melomusic.databinding.FragmentPaymentWebviewBinding
import com.symelix.melomusic.extensions.viewBinding

class PaymentWebViewFragment : BaseFragment(R.layout.fragment_payment_webview) {

    private val binding by viewBinding(FragmentPaymentWebviewBinding::bind)

    private val args: PaymentWebViewFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is active and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onBack() }

        binding.webView.settings.javaScriptEnabled = true
        // args.url comes from the fragment's arguments, and navArgs throws if those arguments are
        // absent.
        binding.webView.loadUrl(args.url)
    }

    private fun onBack() {
        findNavController().navigateUp()
    }
}
