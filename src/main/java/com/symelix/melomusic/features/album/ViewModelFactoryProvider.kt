/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It takes the resolved owner's
 * default factory when the owner offers one, else the fragment's own default factory.
 */
package com.symelix.melomusic.features.album

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the lazy owner here creates it on the first factory request. An owner that is
        // not a HasDefaultViewModelProviderFactory falls back to the fragment's factory.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
