/*
 * Lets the user type or scan a code and submit it for redemption. A scanned value fills the input
 * field, and the redeem button sends the field's text to the view model. The view model's loading
 * flow shows a spinner and locks the button, and its events open a success or error popup. Scanner
 * readiness decides whether the scan button is visible.
 */
package com.symelix.melomusic.features.profile.redeem

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valneria.common.android.EventObserver
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentRedeemBinding
import com.symelix.melomusic.extensions.showToast
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.MeloPopup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RedeemFragment : Hilt_RedeemFragment(R.layout.fragment_redeem) {

    private val binding by viewBinding(FragmentRedeemBinding::bind)
    private val viewModel by viewModels<RedeemViewModel>()

    @Inject
    lateinit var codeScanner: CodeScanner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnScan.setOnClickListener {
            // A successful scan replaces whatever is in the field; a failure shows the scanner's
            // message as a toast.
            codeScanner.startScan(onSuccess = { binding.etCode.setText(it) }, onFailure = { showToast(it) })
        }

        binding.btnRedeem.setOnClickListener {
            viewModel.redeem(binding.etCode.text.toString())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view drops below STARTED and restarts when it returns,
            // so hidden views aren't updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                codeScanner.isScannerReady.collectLatest { isScannerReady ->
                    binding.btnScan.isVisible = isScannerReady
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collectLatest { isLoading ->
                    binding.loadingView.isVisible = isLoading
                    binding.btnRedeem.isEnabled = !isLoading
                    // The label is cleared while loading so the loading view stands alone, then
                    // restored from the string resource.
                    binding.btnRedeem.text = if (isLoading) "" else getString(R.string.label_redeem)
                }
            }
        }

        // Observing with the view's lifecycle rather than the fragment's keeps observers from
        // piling up when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is RedeemEvent.RedeemFailed -> MeloPopup.showRedeemError(requireContext(), event.msg)
                is RedeemEvent.RedeemSuccess -> MeloPopup.showRedeemSuccess(requireContext(), event.msg)
            }
        })
    }
}
