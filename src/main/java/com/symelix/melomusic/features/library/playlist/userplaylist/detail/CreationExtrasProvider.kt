/*
 * Supplies the CreationExtras used when building a view model. A non-null result from the caller's
 * producer is used first, then the owner's default extras, and finally an empty set.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The lazy owner is resolved only when the producer is absent or returns null.
        return if (extras != null) extras else {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
