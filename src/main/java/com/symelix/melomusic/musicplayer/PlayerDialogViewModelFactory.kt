/*
 * Builds a ViewModelProvider.Factory on demand, and can be passed anywhere a zero-argument
 * function returning one is expected.
 */
package com.symelix.melomusic.musicplayer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PlayerDialogViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved only when invoke runs, so constructing this object never
        // forces it.
        val owner = ownerLazy.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory

        // Uses the owner's own default factory when the owner provides one, for example a parent
        // Fragment. A plain ViewModelStoreOwner falls back to this fragment's factory.
        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
