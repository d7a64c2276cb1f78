/*
 * Returns the ViewModelStore of the lazily resolved owner. Reading ownerDelegate.value creates the
 * owner on first call and reuses it afterwards.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
