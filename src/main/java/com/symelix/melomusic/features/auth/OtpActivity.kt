/*
 * Shows the number it was started with, gathers the code from four boxes, and sends it with that
 * number to OtpViewModel. The state stream covers verification: a spinner, an error line, or, on
 * success, going home with the "mpt" provider. Meanwhile otpState switches between a countdown and
 * a resend link. Start it through newIntent so the phone extra is set.
 */
package com.symelix.melomusic.features.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.ActivityOtpBinding
import com.symelix.melomusic.extensions.observe
import com.valneria.common.android.IncorrectOtpException
import com.valneria.common.android.UiState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes the 4-digit code sent to the phone; a correct code signs the user in and opens home.
 */
@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOtpBinding.inflate(layoutInflater) }
    private val viewModel: OtpViewModel by viewModels()

    /**
     * A missing extra becomes an empty string, which is then shown and sent as the phone.
     */
    private val phone: String by lazy { intent.getStringExtra(EXTRA_PHONE).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.phoneNumber.text = phone

        val boxes = listOf(binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4)
        boxes.forEachIndexed { index, box ->
            box.doAfterTextChanged { text ->
                // Each digit moves on to the next box; the last one sends the whole code.
                if (text?.length == 1) boxes.getOrNull(index + 1)?.requestFocus()
                // Runs after any box changes, including a deletion: the four texts are joined in
                // order, e.g. "12" with two boxes filled, and that string goes to verify.
                viewModel.verify(phone, boxes.joinToString("") { it.text.toString() })
            }
        }

        binding.tvResendOtp.setOnClickListener { viewModel.resendOtp(phone) }

        viewModel.state.observe(this) {
            binding.loadingView.visibility = if (it is UiState.Loading) View.VISIBLE else View.GONE
            // isInvisible keeps the error line's space when hidden, so nothing shifts when an
            // error appears.
            binding.tvError.isInvisible = it !is UiState.Error
            when (it) {
                is UiState.Success -> goToHome(LOGIN_PROVIDER_MPT)
                is UiState.Error -> binding.tvError.text = when (it.t) {
                    is IncorrectOtpException -> getString(R.string.error_incorrect_otp)
                    else -> errorHelper.parseError(it.t)
                }
                else -> Unit
            }
        }

        viewModel.otpState.observe(this) {
            // Any otpState other than Success leaves data null, which hides both the timer and the
            // resend link.
            val data = (it as? UiState.Success)?.data
            binding.tvTimer.isVisible = data is SendOtpState.Timer
            binding.tvResendOtp.isVisible = data is SendOtpState.Resend
            if (data is SendOtpState.Timer) binding.tvTimer.text = data.time
        }
    }

    companion object {
        private const val EXTRA_PHONE = "phone"
        private const val LOGIN_PROVIDER_MPT = "mpt"

        fun newIntent(context: Context, phone: String): Intent =
            Intent(context, OtpActivity::class.java).putExtra(EXTRA_PHONE, phone)
    }
}
