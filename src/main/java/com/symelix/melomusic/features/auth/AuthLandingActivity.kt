/*
 * Landing screen for signing in: it shows its layout and wires three buttons, each opening one
 * screen (MPT phone login, email login or registration) with no extras and no result handling,
 * then hands the terms text view to the injected helper.
 */
package com.symelix.melomusic.features.auth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.symelix.melomusic.databinding.ActivityAuthLandingBinding
import com.symelix.melomusic.util.TermsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthLandingActivity : Hilt_AuthLandingActivity() {

    /**
     * Built on first use in onCreate; NONE skips locking, since this property is read only from
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAuthLandingBinding.inflate(layoutInflater)
    }

    /**
     * Hilt fills this during super.onCreate, so it is ready before the terms setup runs.
     */
    @Inject
    lateinit var termsHelper: TermsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnLoginMpt.setOnClickListener {
            startActivity(Intent(this, MptLoginActivity::class.java))
        }

        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.btnRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        termsHelper.setupTermsSpans(binding.tvTermAndCondition)
    }
}
