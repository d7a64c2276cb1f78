/*
 * Supplies CreationExtras for a ViewModel lookup, preferring an explicit producer and otherwise
 * asking the lazily resolved store owner.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis only applies when extrasProducer itself is null, because its result is
        // non-null. Only then is ownerDelegate.value read. Owners without default extras yield
        // CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
