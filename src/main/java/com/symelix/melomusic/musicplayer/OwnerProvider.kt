/*
 * Wraps an untyped producer as one that yields a ViewModelStoreOwner, casting the produced value
 * on each call.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class OwnerProvider(private val ownerProducer: Function0<*>):
    Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // A null or non-owner result makes this cast throw.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
