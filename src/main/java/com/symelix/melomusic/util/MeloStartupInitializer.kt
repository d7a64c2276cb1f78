/*
 * Initializes SDKs through AndroidX App Startup. It first starts Firebase, then installs the Play
 * Integrity App Check provider, which needs the default Firebase app to exist. Last, it enables
 * Branch logging and creates Branch's auto instance. It declares no dependencies, so no other
 * initializer must run before it.
 */
package com.symelix.melomusic.util

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import io.branch.referral.Branch

class MeloStartupInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initializeSdks(context)
    }

    fun initializeSdks(context: Context) {
        FirebaseApp.initializeApp(context)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
        )

        Branch.enableLogging()
        Branch.getAutoInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }
}
