/*
 * Supplies the CreationExtras used when creating a view model: an explicit producer wins,
 * otherwise the default extras of the lazily resolved store owner are used.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class ExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The owner Lazy is resolved only when no producer was given.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            }
            else {
                // Owners without a default factory contribute no extras.
                CreationExtras.Empty
            }
        }
    }
}
