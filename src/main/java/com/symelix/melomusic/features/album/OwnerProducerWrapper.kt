/*
 * Wraps a ViewModelStoreOwner producer as a function object, calling it again on each invoke
 * without caching.
 */
package com.symelix.melomusic.features.album

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
