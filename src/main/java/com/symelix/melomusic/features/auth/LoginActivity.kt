/*
 * Runs the sign-in screen, with three ways to sign in. Email and password go through
 * LoginViewModel, whose state drives the loading view, the error text and navigation home. Google
 * (one-tap and regular) and Facebook sign-ins are handled by injected helpers, and their
 * loginResult streams are observed with one shared set of success, loading and error callbacks.
 * setButtonsState is the one place that turns every input on or off, so both paths lock and unlock
 * the same controls.
 */
package com.symelix.melomusic.features.auth

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.valneria.common.android.EmailException
import com.valneria.common.android.LoginFailedException
import com.valneria.common.android.PasswordException
import com.valneria.common.android.UiState
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.ActivityLoginBinding
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.observeResult
import com.symelix.melomusic.extensions.onApplyInsets
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.getWindowInsetsControllerCompat
import com.symelix.melomusic.util.AppUtils
import com.symelix.melomusic.util.FbLoginHelper
import com.symelix.melomusic.util.GoogleLoginHelper
import com.symelix.melomusic.util.TermsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * NONE skips locking because the binding is only touched on the main thread; the first access,
     * in setContentView, inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<LoginViewModel>()

    @Inject
    lateinit var fbLoginHelper: FbLoginHelper

    @Inject
    lateinit var googleLoginHelper: GoogleLoginHelper

    @Inject
    lateinit var termsHelper: TermsHelper

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED; each result is handed to the helper in a
     * lifecycle-bound coroutine that is cancelled on destroy.
     */
    private val googleLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                googleLoginHelper.handleLoginResult(it)
            }
        }

    private val oneTapLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            lifecycleScope.launch {
                googleLoginHelper.handleOneTapLoginResult(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs on every onCreate, including recreation, and routes the one-tap sheet's result
        // through oneTapLoginLauncher to handleOneTapLoginResult.
        lifecycleScope.launch {
            googleLoginHelper.startOneTapLogin(oneTapLoginLauncher)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.toolbar.onApplyInsets { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }

        binding.btnLoginGoogle.setOnClickListener {
            googleLoginLauncher.launch(googleLoginHelper.getLoginIntent())
        }

        binding.btnLoginFacebook.setOnClickListener {
            lifecycleScope.launch { fbLoginHelper.fbLogin() }
        }

        binding.btnLogin.setOnClickListener {
            // Hides the soft keyboard before submitting so it does not cover the loading view or
            // error text.
            it.getWindowInsetsControllerCompat(window).hide(WindowInsetsCompat.Type.ime())
            viewModel.login(
                binding.etEmail.text.toString(),
                binding.etPassword.text.toString(),
            )
        }

        binding.tvForgotPassword.setOnClickListener {
            AppUtils.launchCustomTab(this, "https://music-app.example/mobile/password-reset")
        }

        binding.tvTermAndCondition.onApplyInsets { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }

        termsHelper.setupTermsSpans(binding.tvTermAndCondition)

        // isInvisible keeps the error's layout space. For example, Loading hides tvError, shows
        // the spinner, blanks the button label and disables all inputs; Error shows tvError and
        // re-enables the inputs.
        viewModel.state.observe(this) {
            binding.tvError.isInvisible = it !is UiState.Error
            onLoadingChanged(it is UiState.Loading)
            when (it) {
                UiState.Idle, UiState.Loading -> Unit
                is UiState.Success -> goToHome()
                is UiState.Error -> handleError(it.t)
                else -> Unit
            }
        }

        // Social-login loading uses gone(), which collapses the error row, and disables the
        // controls directly, because these streams never pass through onLoadingChanged.
        val onLoading: () -> Unit = { binding.tvError.gone(); setButtonsState(false) }
        val onSuccess: (Unit) -> Unit = { goToHome() }

        // Re-enables the controls here, since nothing else restores them after a failed Google or
        // Facebook login.
        val onError: (Throwable) -> Unit = {
            setButtonsState(true)
            handleError(it)
        }

        googleLoginHelper.loginResult.observeResult(this, onSuccess, onLoading, onError)

        fbLoginHelper.loginResult.observeResult(this, onSuccess, onLoading, onError)

    }

    /**
     * Validation and login-failure exceptions map to fixed string resources; any other throwable
     * gets its text from errorHelper.parseError.
     */
    private fun handleError(t: Throwable) {
        val error = when (t) {
            is EmailException.Empty -> getString(R.string.error_email_empty)
            is EmailException.Invalid -> getString(R.string.error_email_invalid)
            is PasswordException.Empty -> getString(R.string.error_password_empty)
            is PasswordException.TooShort -> getString(R.string.error_password_short)
            is LoginFailedException -> getString(R.string.error_login_failed)
            else -> errorHelper.parseError(t)
        }

        binding.tvError.show()
        binding.tvError.text = error
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Clears the label while loading so only the spinner shows on the button.
        binding.btnLogin.text = if (isLoading) "" else getString(R.string.label_login)
        setButtonsState(!isLoading)
    }

    private fun setButtonsState(isEnabled: Boolean) {
        binding.btnLogin.isEnabled = isEnabled
        binding.btnLoginGoogle.isEnabled = isEnabled
        binding.btnLoginFacebook.isEnabled = isEnabled
        binding.etEmail.isEnabled = isEnabled
        binding.etPassword.isEnabled = isEnabled
        // The text views only lose clickability, so their links cannot open while a login is in
        // progress, though they still look the same.
        binding.tvForgotPassword.isClickable = isEnabled
        binding.tvTermAndCondition.isClickable = isEnabled
    }
}
