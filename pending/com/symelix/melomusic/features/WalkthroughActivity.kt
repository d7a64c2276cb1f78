package com.symelix.melomusic.features

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.edit
import com.symelix.melomusic.core.pref.MeloPref
import com.symelix.melomusic.features.auth.AuthLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WalkthroughActivity : Hilt_WalkthroughActivity() {

    @Inject lateinit var meloPref: MeloPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TutorialScreen(onFinish = { onFinishTutorial() })
        }
    }

    private fun onFinishTutorial() {
        // Stores show_intro as true before leaving, and edit applies the change asynchronously.
        meloPref.sharedPref.edit {
            putBoolean("show_intro", true)
        }
        val intent = Intent(this, AuthLandingActivity::class.java)
        startActivity(intent)
        // Finishing removes the walkthrough, so Back from auth landing does not return here.
        finish()
    }

}
