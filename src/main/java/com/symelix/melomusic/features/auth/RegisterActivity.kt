/*
 * Runs the sign-up screen. The four form fields go to RegisterViewModel.signup, and its UiState
 * stream drives the loading view, the error text and, on success, the move to LoginActivity.
 * Google and Facebook sign-in run through injected helpers. Their results share one set of
 * callbacks that lock the form while loading, unlock it on failure and open home on success. Every
 * path that locks or unlocks the form goes through setButtonsState.
 */
package com.symelix.melomusic.features.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.valneria.common.android.EmailException
import com.valneria.common.android.NameException
import com.valneria.common.android.PasswordException
import com.valneria.common.android.RegisterFailedException
import com.valneria.common.android.UiState
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.ActivityRegisterBinding
import com.symelix.melomusic.extensions.getWindowInsetsControllerCompat
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.observeResult
import com.symelix.melomusic.extensions.onApplyInsets
import com.symelix.melomusic.util.FbLoginHelper
import com.symelix.melomusic.util.GoogleLoginHelper
import com.symelix.melomusic.util.TermsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {
    private val viewModel: RegisterViewModel by viewModels()

    @Inject
    lateinit var fbLoginHelper: FbLoginHelper

    @Inject
    lateinit var googleLoginHelper: GoogleLoginHelper

    @Inject
    lateinit var termsHelper: TermsHelper

    /**
     * Inflated on first access in onCreate. NONE skips locking because the binding is only touched
     * from main-thread lifecycle and view callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRegisterBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.onApplyInsets { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        binding.btnLoginGoogle.setOnClickListener {
            googleLoginLauncher.launch(googleLoginHelper.getLoginIntent())
        }
        binding.btnLoginFacebook.setOnClickListener {
            lifecycleScope.launch { fbLoginHelper.fbLogin() }
        }
        binding.btnRegister.setOnClickListener {
            // Dismisses the keyboard first, then sends the raw field texts. Validation failures
            // come back later as UiState.Error rather than being checked here.
            it.getWindowInsetsControllerCompat(window).hide(WindowInsetsCompat.Type.ime())
            viewModel.signup(
                binding.etName.text.toString(),
                binding.etEmail.text.toString(),
                binding.etPassword.text.toString(),
                binding.etConfirmPassword.text.toString()
            )
        }
        binding.tvTermAndCondition.apply {
            onApplyInsets { view, insets ->
                view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }
            termsHelper.setupTermsSpans(this)
        }
        // Observed with this activity as owner, so state updates are delivered under this
        // activity's lifecycle.
        viewModel.state.observe(this) { observeUiState(it) }

        // Shared callbacks for both social login results
        val onLoading: () -> Unit = { setButtonsState(false) }
        // Social sign-in goes straight to home, unlike form registration, which goes back to
        // LoginActivity.
        val onSuccess: (Unit) -> Unit = { goToHome() }
        // Only unlocks the form; no error text is set for social failures.
        val onError: (Throwable) -> Unit = { setButtonsState(true) }
        googleLoginHelper.loginResult.observeResult(this, onSuccess, onLoading, onError)
        fbLoginHelper.loginResult.observeResult(this, onSuccess, onLoading, onError)
    }

    /**
     * Declared as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val googleLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> lifecycleScope.launch { googleLoginHelper.handleLoginResult(result) } }

    @SuppressLint("SetTextI18n")
    private fun onLoadingChanged(isLoading: Boolean) = with(binding) {
        loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The label is cleared while loading so the loading view is not drawn over text; the
        // literal empty string is why the lint check is suppressed.
        btnRegister.text =
            if (isLoading) "" else getString(R.string.label_register)
        setButtonsState(!isLoading)
    }

    private fun setButtonsState(enabled: Boolean) = with(binding) {
        btnRegister.isEnabled = enabled
        btnLoginGoogle.isEnabled = enabled
        btnLoginFacebook.isEnabled = enabled
        etName.isEnabled = enabled
        etEmail.isEnabled = enabled
        etPassword.isEnabled = enabled
        etConfirmPassword.isEnabled = enabled
        // The terms text only loses clickability, so it stays visually unchanged while the form is
        // locked.
        tvTermAndCondition.isClickable = enabled
    }

    private fun observeUiState(state: UiState<*>) {
        // Uses INVISIBLE rather than GONE, so the error line keeps its space and the layout does
        // not shift as errors come and go.
        binding.tvError.isInvisible = state !is UiState.Error
        onLoadingChanged(state is UiState.Loading)

        // Idle and Loading only need the visibility updates above. They are compared by equality,
        // unlike the type checks on Success and Error below.
        if (state == UiState.Idle || state == UiState.Loading) return

        if (state is UiState.Success<*>) {
            // Finishing removes this screen, so Back from LoginActivity does not return to the
            // filled-in form.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else if (state is UiState.Error) {
            // Maps each validation failure to its string, for example PasswordException.NotMatch
            // shows error_password_not_match. A RegisterFailedException shows its own message, or
            // error_register_failed when that message is null.
            val msg = when (state.t) {
                is NameException.Invalid -> getString(R.string.error_name_empty)
                is EmailException.Empty -> getString(R.string.error_email_empty)
                is EmailException.Invalid -> getString(R.string.error_email_invalid)
                is PasswordException.Empty -> getString(R.string.error_password_empty)
                is PasswordException.TooShort -> getString(R.string.error_password_short)
                is PasswordException.NotMatch -> getString(R.string.error_password_not_match)
                is RegisterFailedException ->
                    state.t.message ?: getString(R.string.error_register_failed)
                else -> errorHelper.parseError(state.t)
            }
            binding.tvError.text = msg
        }
    }
}
