/*
 * Checks the typed number locally, passes it to MptLoginViewModel, and renders the view model's
 * state: a spinner and a disabled button while loading, and a field error on failure. The view
 * model's navigation event carries the phone number on to OtpActivity.
 */
package com.symelix.melomusic.features.auth

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.ActivityMptLoginBinding
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.util.validators.PhoneNumberChecker
import com.valneria.common.android.EventObserver
import com.valneria.common.android.PhoneException
import com.valneria.common.android.UiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Phone-operator login: asks for the phone number, has a code sent to it, then opens the code screen.
 */
@AndroidEntryPoint
class MptLoginActivity : Hilt_MptLoginActivity() {

    /**
     * Inflated on first access, in setContentView below; NONE omits the locking of the default
     * lazy.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMptLoginBinding.inflate(layoutInflater) }
    private val viewModel: MptLoginViewModel by viewModels()

    @Inject
    lateinit var phoneNumberChecker: PhoneNumberChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.btnContinue.setOnClickListener {
            // Trimmed so leading or trailing spaces neither fail the operator check nor reach the
            // view model.
            val phone = binding.etPhone.text.toString().trim()
            // Only the operator's numbers can log in this way; an empty number is the view model's
            // to report.
            if (phone.isNotBlank() && !phoneNumberChecker.isMptNumber(phone)) {
                // This message stays until the next state arrives, which sets the field error
                // again, to null if that state is not an error.
                binding.tilPhone.error = getString(R.string.error_incorrect_mpt_number)
            } else {
                viewModel.login(phone)
            }
        }

        viewModel.state.observe(this) {
            val isLoading = it is UiState.Loading
            binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Disabled while loading so further taps cannot start another login.
            binding.btnContinue.isEnabled = !isLoading
            binding.tilPhone.error = (it as? UiState.Error)?.t?.let(::errorMessage)
        }

        viewModel.navigateToOtp.observe(this, EventObserver { phone ->
            startActivity(OtpActivity.newIntent(this, phone))
        })
    }

    private fun errorMessage(t: Throwable): String = when (t) {
        is PhoneException.Empty -> getString(R.string.error_phone_empty)
        else -> errorHelper.parseError(t)
    }
}
